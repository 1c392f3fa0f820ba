/*
 * Full-screen activity that shows a vivo splash ad and then finishes itself. onCreate builds the
 * ad with its listener and starts loading it. When no ad is available, the activity closes the ad
 * and finishes. When the ad is dismissed, the canJump handshake with onPause and onResume lets it
 * finish only while it is in the foreground. The back key is disabled.
 */
package com.dralaren.vivoad.initAd;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.dralaren.vivoad.adbeans.IdBeans;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashActivity extends Activity {

    private String TAG = "examplesoft_Ad_SplashActivity_Ad";

    protected VivoSplashAd vivoSplashAd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchSplashAd(this);
        loadAd(this);
    }


    protected void fetchSplashAd(Activity mActivity){
        SplashAdParams.Builder builder= new SplashAdParams.Builder(new IdBeans().getVSplash_id());
        builder.setFetchTimeout(4000);
        //设置应用名称
        builder.setAppTitle(new IdBeans().getAPP_Name());
        //设置应用简介
        builder.setAppDesc("示例工作室");
        //设置跳转url地址
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));
        //设置开屏的方向
        builder.setSplashOrientation(0x0001);
        vivoSplashAd= new VivoSplashAd(mActivity, new SplashAdListener() {
            @Override
            public void onNoAD(AdError adError) {
                Log.e(TAG, "onNoAD:"+adError.getErrorMsg());
                // When no ad is available, the ad object is closed before the activity finishes.
                if(vivoSplashAd!=null) {
                    vivoSplashAd.close();
                }
                toNextActivity();
            }

            @Override
            public void onADDismissed() {
                Log.e(TAG, "onADDismissed" );
                next();
            }

            @Override
            public void onADPresent() {
                // Logs the time from the load call to presentation, using start set in loadAd.
                Log.e(TAG, (System.currentTimeMillis() - start)+"onADPresent" );
            }

            @Override
            public void onADClicked() {
                Log.e(TAG,"onADClicked");
            }
        }, builder.build());
    }

    long start;

    protected void loadAd(Activity mActivity){
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis() ;
    }

    /**
     * Lets the splash finish only while in the foreground. For example, the user taps the ad and
     * leaves, onPause clears canJump, the dismissal then only sets it true, and onResume on return
     * sees true and finishes.
     */
    public boolean canJump = false;

    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen blocks finishing until the next resume.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        // Set after the check, so a dismissal while the activity is resumed finishes it at once.
        canJump = true;
    }

    //禁用返回键
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key presses are consumed; all other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            //拦截返回键和Home键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
