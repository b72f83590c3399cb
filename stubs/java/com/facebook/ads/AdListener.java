package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK, which is not rebuilt here: the callbacks every ad listener gets.
 */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
