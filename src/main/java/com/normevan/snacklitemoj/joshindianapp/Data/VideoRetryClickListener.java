/*
 * Handles the retry tap on the offline panel. It holds the activity and the collection from the
 * latest setupList call, then reloads that collection along one of three paths chosen by two
 * global flags.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.view.View;

import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;

import app.utils.AdGate;
import app.utils.NetworkUtils;

import java.util.Collection;

public class VideoRetryClickListener implements View.OnClickListener {

    public final NewLanguage newLanguage;
    /**
     * A raw Collection holding the same reference setupList was given, so showItems receives it
     * without a type check.
     */
    public final Collection collection;

    // Constructor
    public VideoRetryClickListener(final NewLanguage language, final Collection collection) {
        this.newLanguage = language;
        this.collection = collection;
    }

    @Override
    public void onClick(View view) {
        // Still offline: returns silently, with no Toast and no panel change.
        if (!NetworkUtils.isNetworkAvailable(newLanguage.getApplicationContext())) {
            return;
        }

        // While the initial ad is enabled, retry reloads the stored collection after that ad.
        if (!FreeAppSnakeAppControllerJosh.skipInitialAd) {
            // DEFAULT
            try {
                new AdGate(newLanguage.activity, new RetryLoadDefaultCallback(this)).loadAd();
            } catch (Exception ignored) {
            }
            return;
        } else if (!FreeAppSnakeAppControllerJosh.skipCategoryAd) {
            // GET ITEMS
            new AdGate(newLanguage.activity, new RetryLoadCollectionCallback(this)).showAd();
            return;
        }

        // SHOW ITEMS
        newLanguage.mainLayout.setVisibility(View.VISIBLE);
        newLanguage.noInternetLayout.setVisibility(View.GONE);
        newLanguage.showItems(collection, false);
    }
}
