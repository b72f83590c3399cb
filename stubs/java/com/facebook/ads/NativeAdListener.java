package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK, which is not rebuilt here: a native ad's callbacks.
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
