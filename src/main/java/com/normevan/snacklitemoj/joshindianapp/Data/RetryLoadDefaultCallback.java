package com.normevan.snacklitemoj.joshindianapp.Data;

import android.view.View;

import app.utils.AdGate;

/**
 * After the ad closes, shows the default list, not the collection stored in the retry listener.
 */
public class RetryLoadDefaultCallback implements AdGate.Callback {

    public final VideoRetryClickListener messageEvent;

    public RetryLoadDefaultCallback(VideoRetryClickListener videoRetryClickListener) {
        this.messageEvent = videoRetryClickListener;
    }

    @Override
    public void onAdClosed() {
        messageEvent.newLanguage.showItems(FreeAppSnakeStatusSplashActivity.defaultStatusList, false);
        messageEvent.newLanguage.mainLayout.setVisibility(View.VISIBLE);
        messageEvent.newLanguage.noInternetLayout.setVisibility(View.GONE);
    }
}
