// Stand-in for the vivo ad SDK (not served here): no ad service behind it, only what this app calls.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    private final String positionId;
    private int fetchTimeout;
    private String appTitle;
    private String appDesc;
    private BackUrlInfo backUrlInfo;
    private int splashOrientation;

    private SplashAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final SplashAdParams params;

        public Builder(String positionId) {
            params = new SplashAdParams(positionId);
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            params.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            params.appDesc = appDesc;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            params.splashOrientation = splashOrientation;
            return this;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
