package com.dralaren.vivoad.adbeans;

import com.dralaren.vivoad.initAd.Inters_Ad;
import com.dralaren.vivoad.initAd.RewardVideo_Ad;

/**
 * Every AdBeans hands back the same two ads, so the listeners' reloads through new AdBeans()
 * reach the ad that the game shows.
 */
public class AdBeans {
    private static Inters_Ad inters_ad = new Inters_Ad();
    private static RewardVideo_Ad rewardVideo_ad = new RewardVideo_Ad();

    public Inters_Ad getInters_ad(){
        return inters_ad;
    }

    public RewardVideo_Ad getRewardVideo_ad(){
        return rewardVideo_ad;
    }
}
