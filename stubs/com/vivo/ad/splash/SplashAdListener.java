// Stand-in for the vivo ad SDK (not served here): no ad service behind it, only what this app calls.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onNoAD(AdError adError);

    void onADDismissed();

    void onADPresent();

    void onADClicked();
}
