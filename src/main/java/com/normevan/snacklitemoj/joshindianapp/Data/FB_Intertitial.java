package com.normevan.snacklitemoj.joshindianapp.Data;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.utils.AdGate;

/**
 * Shows an interstitial once it loads and tells its AdGate when it is done with it. The two flags
 * follow the interstitial on screen, for callers that wait for its dismissal.
 */
public class FB_Intertitial implements InterstitialAdListener {
    public static boolean adDisplayed;
    public static boolean adDismissed;

    private final AdGate.Callback callback;
    private final boolean callBackOnDisplay;

    public FB_Intertitial(AdGate.Callback callback, boolean callBackOnDisplay) {
        this.callback = callback;
        this.callBackOnDisplay = callBackOnDisplay;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        ((InterstitialAd) ad).show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        adDisplayed = true;
        adDismissed = false;
        if (callBackOnDisplay) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        adDismissed = true;
        if (!callBackOnDisplay) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        callback.onAdClosed();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
