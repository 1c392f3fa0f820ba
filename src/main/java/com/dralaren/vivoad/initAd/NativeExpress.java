/*
 * Shows one vivo native template ad as a banner at the bottom of an activity. LoadAd makes sure a
 * hidden container exists in the given activity and destroys any previous ad view. It then
 * requests a new template ad, and onAdReady puts the view into the container and sets isLoad.
 * ShowAd reveals the container when an ad is ready and otherwise starts a load. DestroyAd hides
 * the banner and preloads the next ad. The class is a singleton, so the container, views and flags
 * are shared by every caller.
 */
package com.dralaren.vivoad.initAd;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralaren.vivoad.adbeans.IdBeans;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeExpress {
    private static String TAG = "examplesoft_Ad_NativeTempBanner";
    private UnifiedVivoNativeExpressAd nativeExpressAd = null;
    private VivoNativeExpressView nativeExpressView = null;
    private FrameLayout container = null;
    /**
     * True from onAdReady attaching a view until ShowAd reveals it; LoadAd also clears it when it
     * destroys the old view.
     */
    private Boolean isLoad = false;

    /**
     * Set by the media listener: true on onVideoPlay and false on onVideoPause.
     */
    private boolean isPlaying = false;
    //------ 单例
    private static NativeExpress instance = new NativeExpress();
    public static NativeExpress getInstance(){
        return instance;
    }

    public void LoadAd(Activity mActivity){
        if(mActivity == null){ return;}
        // A recreated or other activity gets its own container, so the ad shows where it runs.
        if (container == null || container.getContext() != mActivity){
            newBannerContainer(mActivity);
        }
        // The previous view is destroyed before a new request, so the container never holds more
        // than one ad view and ShowAd waits for the new one.
        if(nativeExpressView != null){
            nativeExpressView.destroy();
            container.removeAllViews();
            isLoad = false;
        }
        AdParams.Builder builder = new AdParams.Builder(new IdBeans().getTEMPLATE_id());
        // 播放条件控制。
        builder.setVideoPolicy(0);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(
                mActivity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView adView) {
                if (adView != null) {
                    Log.i(TAG, "onAdReady................");
                    nativeExpressView=adView;
                    // 播放媒体监听
                    nativeExpressView.setMediaListener(new MediaListener() {
                        @Override
                        public void onVideoStart() {
                            Log.i(TAG, "onVideoStart................");
                        }
                        @Override
                        public void onVideoPause() {
                            Log.i(TAG, "onVideoPause................");
                            isPlaying = false;
                        }
                        @Override
                        public void onVideoPlay() {
                            Log.i(TAG, "onVideoPlay................");
                            isPlaying = true;
                        }
                        @Override
                        public void onVideoError(VivoAdError adError) {
                            Log.i(TAG, "onVideoError:" + adError.getCode() + "  " + adError.toString());
                        }
                        @Override
                        public void onVideoCompletion() {
                            Log.i(TAG, "onVideoCompletion................");
                        }
                        @Override
                        public void onVideoCached() {
                            Log.i(TAG, "onVideoCached................");
                        }
                    });
                    // Emptied first so the container holds only the newest view; if an earlier
                    // ShowAd left the container visible, the new ad appears as soon as it is added
                    // here.
                    container.removeAllViews();
                    container.addView(adView,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    isLoad = true;
                }
            }
            @Override
            public void onAdFailed(VivoAdError adError) {
                Log.e(TAG, "onAdFailed................"+adError.toString());
            }
            @Override
            public void onAdClick(VivoNativeExpressView adView) {
                Log.e(TAG, "onAdClick................");
            }
            @Override
            public void onAdShow(VivoNativeExpressView adView) {
                Log.e(TAG, "onAdShow................");
            }
            @Override
            public void onAdClose(VivoNativeExpressView adView) {
                Log.e(TAG, "onAdClose................");
                // Closing hides the banner without loading a replacement; after a ShowAd isLoad is
                // already false, so the next ShowAd starts a load.
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        });
        nativeExpressAd.loadAd();
    }

    public void ShowAd(Activity mActivity){
        if(mActivity == null){ return;}
        // A ready ad is revealed only by making the container visible; clearing isLoad makes the
        // next call load a fresh ad instead of showing this one again.
        if(isLoad){
            container.setVisibility(View.VISIBLE);
            isLoad = false;
        } else {
            // Not ready: a load starts and the container's visibility is left as it is, so the new
            // ad appears by itself only if the container is already visible.
            LoadAd(mActivity);
        }
    }
    public void DestroyAd(Activity mActivity){
        if(mActivity == null){ return;}
        // Hides the banner, then preloads the next ad into the hidden container so a later ShowAd
        // can reveal it.
        container.removeAllViews();
        container.setVisibility(View.GONE);
        LoadAd(mActivity);
    }

    private void newBannerContainer(Activity mActivity){
        // A full-size LinearLayout is layered over the activity content by addContentView; its
        // bottom, horizontally centred gravity pins the wrap-content container to the bottom edge.
        LinearLayout layout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(mActivity);
        // The container starts hidden, so a loaded ad stays unseen until ShowAd.
        container.setVisibility(View.GONE);
        layout.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        mActivity.addContentView(layout, layoutParams); // 执行添加
    }
}
