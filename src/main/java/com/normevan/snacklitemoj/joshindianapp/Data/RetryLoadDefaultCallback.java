package com.normevan.snacklitemoj.joshindianapp.Data;

import android.view.View;

import app.utils.AdGate;

/**
 * After the initial ad closes, reshows the retry listener's stored collection.
 */
public class RetryLoadDefaultCallback implements AdGate.Callback {

    public final VideoRetryClickListener messageEvent;

    public RetryLoadDefaultCallback(VideoRetryClickListener videoRetryClickListener) {
        this.messageEvent = videoRetryClickListener;
    }

    @Override
    public void onAdClosed() {
        messageEvent.newLanguage.showItems(messageEvent.collection, false);
        messageEvent.newLanguage.mainLayout.setVisibility(View.VISIBLE);
        messageEvent.newLanguage.noInternetLayout.setVisibility(View.GONE);
    }
}
