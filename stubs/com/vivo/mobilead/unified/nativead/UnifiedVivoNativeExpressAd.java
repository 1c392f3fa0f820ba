// Stand-in for the vivo ad SDK (not served here): no ad service behind it, only what this app calls.
// loadAd() reports a new ad view ready, on the main thread after it returns.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoNativeExpressAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> listener.onAdReady(new VivoNativeExpressView(activity, listener)));
    }
}
