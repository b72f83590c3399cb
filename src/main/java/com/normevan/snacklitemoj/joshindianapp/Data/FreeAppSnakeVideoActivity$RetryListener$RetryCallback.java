package com.normevan.snacklitemoj.joshindianapp.Data;

import android.view.View;

import app.video.status.core.util.ActionGate;

/**
 * Gate callback for the retry button's category-gate path. It reloads the collection held by the
 * retry listener, then forces the main panel visible.
 */
public class FreeAppSnakeVideoActivity$RetryListener$RetryCallback implements ActionGate.Callback
{
    public final FreeAppSnakeVideoActivity$RetryListener retryListener;

    public FreeAppSnakeVideoActivity$RetryListener$RetryCallback(FreeAppSnakeVideoActivity$RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public void onContinue() {
        retryListener.activity.refreshList(retryListener.collection, false);
        retryListener.activity.mainLayout.setVisibility(View.VISIBLE);
        retryListener.activity.noInternetLayout.setVisibility(View.GONE);
    }
}
