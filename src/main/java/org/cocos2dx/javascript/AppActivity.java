package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.dralaren.vivoad.adbeans.AdBeans;
import com.dralaren.vivoad.initAd.NativeExpress;
import com.dralaren.vivoad.initAd.SplashActivity;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It opens the splash ad over itself and preloads the banner and the reward
 * video. The game's script reaches each ad through the static methods (the engine's reflection
 * bridge); each runs on the UI thread with the running AppActivity.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        startActivity(new Intent(this, SplashActivity.class));
        NativeExpress.getInstance().LoadAd(this);
        new AdBeans().getRewardVideo_ad().Load_VideoAd(this);
    }

    public static void showBannerAd(){
        app.runOnUiThread(() -> NativeExpress.getInstance().ShowAd(app));
    }

    public static void hideBannerAd(){
        app.runOnUiThread(() -> NativeExpress.getInstance().DestroyAd(app));
    }

    public static void loadIntersAd(final boolean isVideo){
        app.runOnUiThread(() -> new AdBeans().getInters_ad().Load_IntersAd(app, isVideo));
    }

    public static void showIntersAd(){
        app.runOnUiThread(() -> new AdBeans().getInters_ad().Show_IntersAd());
    }

    public static void showVideoAd(final String noVideowords){
        app.runOnUiThread(() -> new AdBeans().getRewardVideo_ad().Show_VideoAd(app, noVideowords));
    }
}
