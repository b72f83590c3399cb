package com.normevan.snacklitemoj.joshindianapp.Data;

import android.app.Activity;

import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;

import app.utils.AdGate;

public class AdHelper {

    /**
     * Shows an interstitial over the activity in front and finishes that activity when it closes.
     */
    public static void handleBackPress() {
        final Activity activity = FreeAppSnakeAppControllerJosh.resumedActivity;
        new AdGate(activity, new AdGate.Callback() {
            @Override
            public void onAdClosed() {
                activity.finish();
            }
        }).showAd();
    }
}
