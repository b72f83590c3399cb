package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK, which is not rebuilt here: a full-screen ad's callbacks.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
