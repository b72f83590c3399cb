package com.normevan.snacklitemoj.joshindianapp.Data;

import android.view.View;

import app.video.status.core.util.ActionGate;

/**
 * Gate callback used by the retry button's start-gate path. It reloads the collection held by the
 * retry listener.
 */
public class FreeAppSnakeVideoActivity$RetryListener$ConnectedCallback implements ActionGate.Callback
{
    public final FreeAppSnakeVideoActivity$RetryListener retryListener;

    public FreeAppSnakeVideoActivity$RetryListener$ConnectedCallback(FreeAppSnakeVideoActivity$RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public void onContinue() {
        retryListener.activity.refreshList(retryListener.collection, false);
        // The main panel is forced visible after the reload, whatever refreshList decided.
        retryListener.activity.mainLayout.setVisibility(View.VISIBLE);
        retryListener.activity.noInternetLayout.setVisibility(View.GONE);
    }
}
