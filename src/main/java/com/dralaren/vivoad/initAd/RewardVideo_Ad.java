/*
 * Loads and shows a vivo rewarded video for a Cocos activity and passes the reward to the game's
 * JavaScript. Load_VideoAd builds a new ad object with the reward id and its listener, then loads
 * it, and onAdReady sets isLoad. Show_VideoAd shows the ad only when an ad object, an activity and
 * a finished load are all present. Otherwise it requests a load through the instance AdBeans
 * returns and shows the caller's message as a toast. Closing the ad, or failure code 4014, also
 * requests another load.
 */
package com.dralaren.vivoad.initAd;

import android.util.Log;
import android.widget.Toast;

import com.dralaren.vivoad.adbeans.AdBeans;
import com.dralaren.vivoad.adbeans.IdBeans;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideo_Ad {
    private String TAG = "examplesoft_Ad_RewardVideo_Ad";
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd = null;
    /**
     * Set by onAdReady and cleared by onAdFailed and onAdClose.
     */
    private Boolean isLoad = false;

    public void Load_VideoAd(AppActivity mActivity){
        if(mActivity == null){ return;}

        AdParams.Builder builder = new AdParams.Builder(new IdBeans().getVRewardVideo_id());
        //设置跳转url地址
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        // A one-element array so the listener can change it; it is made anew on each Load_VideoAd
        // call, so only the first close of this ad triggers a reload.
        final Boolean[] isOnClose = {false};
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG,"onAdReady广告加载成功");
                isLoad = true;
            }
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "广告加载失败onAdFailed:"+vivoAdError.toString());
                isLoad = false;
                // Only error code 4014 retries the load at once.
                if (vivoAdError.getCode() == 4014){
                    new AdBeans().getRewardVideo_ad().Load_VideoAd(mActivity);
                }
            }
            @Override
            public void onAdClick() {
                Log.e(TAG, "onAdClick广告被点击");
            }
            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow广告展示成功");
            }
            @Override
            public void onAdClose() {
                Log.e(TAG, "onAdClose广告被关闭");
                isLoad = false;
                // The shown ad is dropped, so Show_VideoAd takes the load path until the next
                // onAdReady.
                vivoRewardVideoAd = null;
                if(!isOnClose[0]){
                    isOnClose[0] = true;
                    new AdBeans().getRewardVideo_ad().Load_VideoAd(mActivity);
                }
            }
            @Override
            public void onRewardVerify() {
                Log.e(TAG, "onRewardVerify,发放奖励");
                // The reward reaches the game by evaluating a JavaScript call on the Cocos GL
                // thread, where the script engine runs, rather than on the thread that delivers
                // this callback.
                mActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("AndroidVideoCall()");
                    }
                });
            }
        });
        vivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.e(TAG, "开始播放视频广告onVideoStart");
            }
            @Override
            public void onVideoPause() {
                Log.e(TAG, "onVideoPause....");
            }
            @Override
            public void onVideoPlay() {
                Log.e(TAG, "onVideoPlay....");
            }
            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.e(TAG, "视频播放错误onVideoError:" + vivoAdError.toString());
            }
            @Override
            public void onVideoCompletion() {
                Log.e(TAG, "onVideoCompletion视频播放完成");
            }
            @Override
            public void onVideoCached() {
                Log.e(TAG, "onVideoCached");
            }
        });

        vivoRewardVideoAd.loadAd();
    }


    public void Show_VideoAd(AppActivity mActivity, final String noVideowords){
        if (vivoRewardVideoAd != null && mActivity != null && isLoad) {
            vivoRewardVideoAd.showAd(mActivity);
        } else {
            // Otherwise a load is requested and noVideowords is shown as a long toast, so the user
            // sees why no video played.
            new AdBeans().getRewardVideo_ad().Load_VideoAd(mActivity);
            Toast.makeText(mActivity, noVideowords, Toast.LENGTH_LONG).show();
        }
    }
}
