/*
 * Robolectric tests of NewLanguage: the default grid at start, with or without the initial
 * interstitial and offline; category tiles that swap the grid; language buttons that open
 * FreeAppSnakeanguageVideoActivity after the interstitial; retry; paging on scroll; the go-to-top
 * button; and back. Lists are filled per test, and the skip flags and FB_Intertitial's static
 * flags are set directly to pick each path.
 */
package com.normevan.snacklitemoj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;
import com.normevan.snacklitemoj.joshindianapp.Data.FB_Intertitial;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeStatusSplashActivity;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeanguageVideoActivity;
import com.normevan.snacklitemoj.joshindianapp.Data.NewLanguage;

import app.adapter.VideoStatusAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;

/** NewLanguage: the grid with ten language buttons. */
public class NewLanguageTest extends AppTestBase {

    @Before
    public void fillLists() {
        // Distinct names keep the URLs distinct, so shows() can tell the lists apart by content;
        // the 20 defaults are what paging turns into 40.
        fill(FreeAppSnakeStatusSplashActivity.defaultStatusList, "default", 20);
        fill(FreeAppSnakeStatusSplashActivity.sadStatusList, "sad", 3);
        fill(FreeAppSnakeStatusSplashActivity.funnyStatusList, "funny", 4);
        fill(FreeAppSnakeStatusSplashActivity.tamilLanguageList, "tamil", 3);
        fill(FreeAppSnakeStatusSplashActivity.kashmiriLanguageList, "kashmiri", 2);
    }

    private static NewLanguage start() {
        return Robolectric.buildActivity(NewLanguage.class).setup().get();
    }

    private static boolean shows(NewLanguage activity, List<?> list) {
        // True only if the activity's items match the list in size and as sets and the grid's
        // layout manager reports the same count; order is not checked.
        return activity.items.size() == list.size() && new HashSet<>(activity.items).equals(new HashSet<>(list))
                && activity.recyclerView.getLayoutManager().getItemCount() == list.size();
    }

    /** Waits for the language screen's start, which runs on a timer thread. */
    private static Intent started(final NewLanguage activity) throws Exception {
        // A one-slot array lets the anonymous Callable hand back the started intent.
        final Intent[] intent = new Intent[1];
        idleUntil(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity consumes the intent, so a later null check sees only a
                // further start.
                intent[0] = shadowOf(activity).getNextStartedActivity();
                return intent[0] != null;
            }
        });
        return intent[0];
    }

    @Test
    public void startShowsTheDefaultListOnEachPath() {
        FreeAppSnakeAppControllerJosh.skipInitialAd = true;
        // With the initial ad skipped, the default list shows and no interstitial is displayed.
        assertTrue(shows(start(), FreeAppSnakeStatusSplashActivity.defaultStatusList));
        assertFalse(FB_Intertitial.adDisplayed);

        FreeAppSnakeAppControllerJosh.skipInitialAd = false;
        // With the ad on, setup returns with the interstitial already dismissed and the default
        // list shown.
        NewLanguage gated = start();
        assertTrue(FB_Intertitial.adDismissed);
        assertTrue(shows(gated, FreeAppSnakeStatusSplashActivity.defaultStatusList));

        setOnline(false);
        // An offline start shows the no-internet layout and hides the main one.
        NewLanguage offline = start();
        assertEquals(View.VISIBLE, offline.noInternetLayout.getVisibility());
        assertEquals(View.GONE, offline.mainLayout.getVisibility());
    }

    @Test
    public void categoryTileReplacesTheGrid() {
        FreeAppSnakeAppControllerJosh.skipInitialAd = true;
        FreeAppSnakeAppControllerJosh.skipCategoryAd = true;
        NewLanguage activity = start();
        // Kept to show that a tile installs a new adapter rather than refilling the old one.
        VideoStatusAdapter first = activity.adapter;
        activity.findViewById(R.id.llSad).performClick();
        assertEquals("Sad Full Screen", activity.videoTitle);
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.sadStatusList));
        assertNotSame(first, activity.adapter);

        FreeAppSnakeAppControllerJosh.skipCategoryAd = false;
        // With the category ad on, the old list stays until the looper runs, and then funny
        // replaces it.
        activity.findViewById(R.id.llFunny).performClick();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.sadStatusList));
        idle();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.funnyStatusList));

        setOnline(false);
        // Offline, a tile only shows a toast; after the looper runs, the funny list is still
        // shown.
        activity.findViewById(R.id.llSad).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.funnyStatusList));
    }

    @Test
    public void languageButtonWaitsForTheInterstitialThenOpensTheLanguageScreenOnce() throws Exception {
        FreeAppSnakeAppControllerJosh.skipInitialAd = true;
        FreeAppSnakeAppControllerJosh.skipLanguageAd = true;
        NewLanguage activity = start();
        // The displayed flag is set by hand: even with the language ad skipped, the button waits
        // while an interstitial counts as showing and not yet dismissed.
        FB_Intertitial.adDisplayed = true;
        activity.findViewById(R.id.imgTamil).performClick();
        // The sleep gives the timer thread time to run; no activity has started yet.
        Thread.sleep(100);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        FB_Intertitial.adDismissed = true;
        Intent intent = started(activity);
        assertEquals(FreeAppSnakeanguageVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(FreeAppSnakeStatusSplashActivity.tamilLanguageList, intent.getSerializableExtra("list"));
        assertEquals("Tamil", intent.getStringExtra("language"));
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        // Both flags are false once the screen has started, and the later sleep shows it started
        // only once.
        assertFalse(FB_Intertitial.adDisplayed);
        assertFalse(FB_Intertitial.adDismissed);
        Thread.sleep(100);
        assertNull(shadowOf(activity).getNextStartedActivity());

        FreeAppSnakeAppControllerJosh.skipLanguageAd = false;
        // With the language ad on, Kashmiri opens its screen and leaves adDismissed false
        // afterward.
        activity.findViewById(R.id.imgKashmiri).performClick();
        intent = started(activity);
        assertEquals(FreeAppSnakeStatusSplashActivity.kashmiriLanguageList, intent.getSerializableExtra("list"));
        assertEquals("Kashmiri", intent.getStringExtra("language"));
        assertFalse(FB_Intertitial.adDismissed);
        Thread.sleep(100);
        assertNull(shadowOf(activity).getNextStartedActivity());

        setOnline(false);
        // Offline, the button shows a toast and starts nothing.
        activity.findViewById(R.id.imgTamil).performClick();
        Thread.sleep(100);
        idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void retryReloadsWhenOnline() {
        FreeAppSnakeAppControllerJosh.skipInitialAd = true;
        FreeAppSnakeAppControllerJosh.skipCategoryAd = true;
        NewLanguage activity = start();
        activity.findViewById(R.id.llSad).performClick();

        setOnline(false);
        // showItems with the funny list puts other items on screen so each retry's effect can be
        // seen; retry brings back the last chosen category, sad.
        activity.showItems(FreeAppSnakeStatusSplashActivity.funnyStatusList, false);
        // Offline, retry leaves the main layout hidden.
        activity.retryText.performClick();
        idle();
        assertEquals(View.GONE, activity.mainLayout.getVisibility());

        setOnline(true);
        activity.retryText.performClick();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.sadStatusList));
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        assertEquals(View.GONE, activity.noInternetLayout.getVisibility());

        FreeAppSnakeAppControllerJosh.skipCategoryAd = false;
        // With the category ad on, retry keeps the funny list until the looper runs, then shows
        // sad.
        activity.showItems(FreeAppSnakeStatusSplashActivity.funnyStatusList, false);
        activity.retryText.performClick();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.funnyStatusList));
        idle();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.sadStatusList));

        // With the initial ad on as well, sad is back after one idle.
        FreeAppSnakeAppControllerJosh.skipInitialAd = false;
        activity.showItems(FreeAppSnakeStatusSplashActivity.funnyStatusList, false);
        activity.retryText.performClick();
        idle();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.sadStatusList));
    }

    @Test
    public void scrollingToTheEndLoadsMoreAndGoToTopScrollsBack() {
        FreeAppSnakeAppControllerJosh.skipInitialAd = true;
        NewLanguage activity = start();
        idle();
        // Scrolling far past the end loads more: the 20 default items become 40 in both items and
        // the adapter count, and the go-to-top button appears.
        activity.recyclerView.scrollTo(0, 1000000);
        assertEquals(40, activity.items.size());
        assertEquals(40, activity.recyclerView.getLayoutManager().getItemCount());
        assertEquals(View.VISIBLE, activity.gotoTopLayout.getVisibility());

        idle();
        // Go-to-top scrolls back to 0 and hides itself again.
        activity.gotoTopLayout.performClick();
        assertEquals(0, activity.recyclerView.getScrollY());
        assertEquals(View.GONE, activity.gotoTopLayout.getVisibility());
    }

    @Test
    public void backShowsTheInterstitialAndFinishes() {
        FreeAppSnakeAppControllerJosh.skipInitialAd = true;
        NewLanguage activity = start();
        // Back sets the slide_in_right transition at once but finishes only after the looper runs.
        activity.onBackPressed();
        assertEquals(R.anim.slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
    }
}
