package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK, which is not rebuilt here: the listener an ad request reports to, built by buildLoadAdConfig().
 */
public class LoadAdConfig {
    AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }
}
