package com.normevan.snacklitemoj.joshindianapp.Data;

import android.view.View;

import app.utils.AdGate;

/**
 * After the ad closes, reshows the retry listener's stored collection, replacing items rather than
 * appending.
 */
public class RetryLoadCollectionCallback implements AdGate.Callback {

    public final VideoRetryClickListener messageEvent;

    public RetryLoadCollectionCallback(VideoRetryClickListener videoRetryClickListener) {
        this.messageEvent = videoRetryClickListener;
    }

    @Override
    public void onAdClosed() {
        messageEvent.newLanguage.showItems(messageEvent.collection, false);
        messageEvent.newLanguage.mainLayout.setVisibility(View.VISIBLE);
        messageEvent.newLanguage.noInternetLayout.setVisibility(View.GONE);
    }
}
