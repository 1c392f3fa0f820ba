// Stand-in for the vivo ad SDK (not served here): no ad service behind it, only what this app calls.
// loadAd() reports, on the main thread after it returns, what a user who waits the ad out causes.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(listener::onADPresent);
        handler.post(listener::onADDismissed);
    }

    /** Ends the ad: nothing more is reported for it. */
    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
