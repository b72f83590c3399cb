package com.normevan.snacklitemoj.joshindianapp.Common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application: the flags that turn the ad gates off (all false, so gates and ads are on), the
 * context PrefsHelper reads through, and the activity now in front for AdHelper.
 */
public class FreeAppSnakeAppControllerJosh extends Application {
    public static boolean skipStartGate, skipCategoryGate, skipLanguageGate;
    public static boolean skipInitialAd, skipCategoryAd, skipLanguageAd;
    /**
     * Set by FullScreenCallback once the first list is in; the splash waits for it.
     */
    public static boolean videosLoaded;
    public static FreeAppSnakeAppControllerJosh instance;
    public static Activity resumedActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
