package com.normevan.snacklitemoj.joshindianapp.Data;

import android.view.View;

import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;

import app.video.status.core.util.ActionGate;
import app.video.status.core.util.AppUtils;

import java.util.Collection;

/**
 * Retry button handler. It does nothing while the device is still offline, so the no-internet
 * panel stays up.
 */
public class FreeAppSnakeVideoActivity$RetryListener implements View.OnClickListener
{
    public final FreeAppSnakeVideoActivity activity;
    public final Collection collection;
    
    public FreeAppSnakeVideoActivity$RetryListener(final FreeAppSnakeVideoActivity activity, final Collection collection) {
        this.activity = activity;
        this.collection = collection;
    }
    
    @Override
    public void onClick(final View view) {
        if (!AppUtils.isOnline(activity.getApplicationContext())) {
            return;
        }
        // The start gate is checked before the category flags. Every path reloads the held
        // collection: through the start gate, directly with skipCategoryGate, or through the
        // category gate.
        if (!FreeAppSnakeAppControllerJosh.skipStartGate) {
            try {
                // Any exception from the gate is caught and ignored, and the panels then stay as
                // they were.
                new ActionGate(activity.activity, new FreeAppSnakeVideoActivity$RetryListener$ConnectedCallback(this)).runOnStart();
            }catch (Exception e){

            }
        }
        else if (FreeAppSnakeAppControllerJosh.skipCategoryGate) {
            activity.mainLayout.setVisibility(View.VISIBLE);
            activity.noInternetLayout.setVisibility(View.GONE);
            activity.refreshList(collection, false);
            return;
        }else {
            new ActionGate(activity.activity, new FreeAppSnakeVideoActivity$RetryListener$RetryCallback(this)).runOnCategory();

        }
    }
}
