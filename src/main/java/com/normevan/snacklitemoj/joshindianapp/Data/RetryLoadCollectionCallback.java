/*
 * AdGate callback that VideoRetryClickListener uses when skipInitialAd is set but skipCategoryAd
 * is not. When the ad closes, it reloads the listener's stored collection into the grid.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.view.View;

import app.utils.AdGate;

public class RetryLoadCollectionCallback implements AdGate.Callback {

    public final VideoRetryClickListener retryListener;

    public RetryLoadCollectionCallback(VideoRetryClickListener videoRetryClickListener) {
        this.retryListener = videoRetryClickListener;
    }

    @Override
    public void onAdClosed() {
        retryListener.newLanguage.showItems(retryListener.collection, false);
        // Set after showItems, so the main panel stays visible even if showItems just found no
        // network.
        retryListener.newLanguage.mainLayout.setVisibility(View.VISIBLE);
        retryListener.newLanguage.noInternetLayout.setVisibility(View.GONE);
    }
}
