/*
 * Wraps one vivo interstitial ad that is either a video or an image ad. Load_IntersAd remembers
 * the activity and the kind, then builds a new ad object and starts loading it. The shared
 * listener sets isLoad once the SDK reports ready. Show_IntersAd shows the ad only when isLoad is
 * set and an ad object exists; otherwise it asks the Inters_Ad that AdBeans returns to load one.
 * Closing the ad, or failure code 4012, also triggers that reload, so Load_IntersAd must run first
 * to set mActivity.
 */
package com.dralaren.vivoad.initAd;

import android.app.Activity;
import android.util.Log;

import com.dralaren.vivoad.adbeans.AdBeans;
import com.dralaren.vivoad.adbeans.IdBeans;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/*
* 插屏广告
* 视频插屏 isVideo true, 图片插屏 isVideo false
* */
public class Inters_Ad {
    private String TAG = "examplesoft_Ad_Inters_Ad";
    private Activity mActivity = null;
    private UnifiedVivoInterstitialAd vivoInterstitialAd = null;
    /**
     * Set only by onAdReady and cleared by a failure or by Show_IntersAd, so it marks an ad that
     * has loaded and has not yet been shown.
     */
    private Boolean isLoad = false;
    /**
     * Kept from load time so Show_IntersAd picks the matching SDK call, because video ads are
     * shown with the activity and image ads without it.
     */
    private Boolean mIsVideo = false;

    public void Load_IntersAd(Activity activity, Boolean isVideo){
        if(activity == null){ return;}
        mActivity = activity;
        mIsVideo = isVideo;
        if (isVideo){
            loadVideoAd();
        } else {
            loadImageAd();
        }
    }

    public void Show_IntersAd(){
        // When nothing is ready, a load is requested with the last activity and kind; before any
        // load mActivity is null, so Load_IntersAd returns at once.
        if(!isLoad  || vivoInterstitialAd == null){
            new AdBeans().getInters_ad().Load_IntersAd(mActivity, mIsVideo);
            return;
        }
        // Cleared before showing, so a second call cannot show the same ad again and takes the
        // reload path instead.
        isLoad = false;
        if (mIsVideo){
            showVideoAd();
        } else {
            showImageAd();
        }
    }

    /**
     * One listener serves both kinds of ad, so readiness and the reload after closing behave the
     * same for video and image.
     */
    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener(){
        @Override
        public void onAdReady() {
            Log.e(TAG, "广告加载成功onAdReady");
            isLoad = true;
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "广告加载失败onAdFailed:"+vivoAdError.toString());
            isLoad = false;
            // Only failure code 4012 retries at once; any other failure leaves isLoad false until
            // Show_IntersAd or a new load call.
            if(vivoAdError.getCode() == 4012){
                new AdBeans().getInters_ad().Load_IntersAd(mActivity, mIsVideo);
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
            // The closed ad is dropped so Show_IntersAd cannot reuse it, and the next one is
            // requested at once so a later show may find it ready.
            vivoInterstitialAd = null;
            new AdBeans().getInters_ad().Load_IntersAd(mActivity, mIsVideo);
        }
    };

    private void loadVideoAd(){
        AdParams.Builder builder = new AdParams.Builder(new IdBeans().getVFullInterstitial_id());
        //设置跳转url地址
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        // Each load replaces any earlier ad object with a fresh one bound to the current activity.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(mActivity, builder.build(), adListener);
        //设置媒体监听
        vivoInterstitialAd.setMediaListener(new MediaListener() {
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
                Log.e(TAG, "视频播放错误onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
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
        // Video interstitials load through loadVideoAd and are later shown by showVideoAd, which
        // takes the activity.
        vivoInterstitialAd.loadVideoAd();
    }

    private void showVideoAd(){
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(mActivity);
        }
    }

    private void loadImageAd(){
        AdParams.Builder builder = new AdParams.Builder(new IdBeans().getVInterstitial_id());
        //设置跳转url地址
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(mActivity, builder.build(), adListener);
        vivoInterstitialAd.loadAd();
    }

    private void showImageAd(){
        if (null != vivoInterstitialAd) {
            vivoInterstitialAd.showAd();
        }
    }

}
