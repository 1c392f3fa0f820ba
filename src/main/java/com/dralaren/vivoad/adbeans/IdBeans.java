package com.dralaren.vivoad.adbeans;

/**
 * The app's name and its ad position ids, one for each kind of ad. Put the ids that the vivo
 * ad platform gives this app here.
 */
public class IdBeans {
    private String APP_Name = "示例游戏";
    private String VSplash_id = "splash-position-id";
    private String TEMPLATE_id = "template-banner-position-id";
    private String VFullInterstitial_id = "video-interstitial-position-id";
    private String VInterstitial_id = "image-interstitial-position-id";
    private String VRewardVideo_id = "reward-video-position-id";

    public String getAPP_Name(){ return APP_Name; }
    public String getVSplash_id(){ return VSplash_id; }
    public String getTEMPLATE_id(){ return TEMPLATE_id; }
    public String getVFullInterstitial_id(){ return VFullInterstitial_id; }
    public String getVInterstitial_id(){ return VInterstitial_id; }
    public String getVRewardVideo_id(){ return VRewardVideo_id; }
}
