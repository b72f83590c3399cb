/*
 * Exercises the first video grid with five static lists filled beforehand. It checks which list
 * the grid shows after start, after a category tile, after retry and after scrolling, and what a
 * language button starts. Static skip flags on FreeAppSnakeAppControllerJosh choose whether a
 * gated step is skipped. With the category or language gate on, the result appears only after
 * idle(). setOnline(false) selects the no-internet branch. Grid contents are compared through
 * shows(), which checks both the activity's items and the count the layout manager reports, so a
 * list change that never reaches the grid still fails.
 */
package com.normevan.snacklitemoj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;
import com.normevan.snacklitemoj.joshindianapp.Data.Downloaded;
import com.normevan.snacklitemoj.joshindianapp.Data.FB_Intertitial;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeStatusSplashActivity;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeVideoActivity;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeanguageVideoActivity;

import app.adapter.VideoStatusAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

/** FreeAppSnakeVideoActivity: the first grid with its category tiles and language buttons. */
public class VideoGridTest extends AppTestBase {

    /**
     * Each list gets a different count (20, 3, 4, 3, 2) so shows() can tell which one the grid
     * holds. The 20 snake entries are the base that the scroll test sees grow to 40.
     */
    @Before
    public void fillLists() {
        fill(FreeAppSnakeStatusSplashActivity.snakeVideos, "snake", 20);
        fill(FreeAppSnakeStatusSplashActivity.trendingVideos, "trending", 3);
        fill(FreeAppSnakeStatusSplashActivity.romanticVideos, "romantic", 4);
        fill(FreeAppSnakeStatusSplashActivity.hindiLanguageVideos, "hindi", 3);
        fill(FreeAppSnakeStatusSplashActivity.punjabiLanguageVideos, "punjabi", 2);
    }

    private static FreeAppSnakeVideoActivity start() {
        return Robolectric.buildActivity(FreeAppSnakeVideoActivity.class).setup().get();
    }

    /**
     * Comparing as sets ignores order while the sizes must still match. The layout manager's count
     * comes from the rows the grid actually built, so it must agree too; after the Trending tile,
     * for example, all three sides are 3.
     */
    private static boolean shows(FreeAppSnakeVideoActivity activity, java.util.List<?> list) {
        return activity.items.size() == list.size() && new HashSet<>(activity.items).equals(new HashSet<>(list))
                && activity.recyclerView.getLayoutManager().getItemCount() == list.size();
    }

    @Test
    public void startShowsTheFirstListOnEachPath() {
        // With the start gate skipped no interstitial is shown. With the gate on, the ad is
        // already dismissed when setup() returns, and the same snake list is shown.
        FreeAppSnakeAppControllerJosh.skipStartGate = true;
        assertTrue(shows(start(), FreeAppSnakeStatusSplashActivity.snakeVideos));
        assertFalse(FB_Intertitial.adDisplayed);

        FreeAppSnakeAppControllerJosh.skipStartGate = false;
        FreeAppSnakeVideoActivity gated = start();
        assertTrue(FB_Intertitial.adDismissed);
        assertTrue(shows(gated, FreeAppSnakeStatusSplashActivity.snakeVideos));

        // An offline start swaps the main layout for the no-internet layout.
        setOnline(false);
        FreeAppSnakeVideoActivity offline = start();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.ll_nointernet).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.ll_mainlinear).getVisibility());
    }

    @Test
    public void categoryTileReplacesTheGrid() {
        FreeAppSnakeAppControllerJosh.skipStartGate = true;
        FreeAppSnakeAppControllerJosh.skipCategoryGate = true;
        FreeAppSnakeVideoActivity activity = start();
        // Keeping the first adapter lets the test show that a tile installs a new adapter rather
        // than refilling the old one.
        VideoStatusAdapter first = activity.adapter;
        activity.findViewById(R.id.llTrending).performClick();
        assertEquals("Trending Video Status", activity.title);
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.trendingVideos));
        assertNotSame(first, activity.adapter);

        FreeAppSnakeAppControllerJosh.skipCategoryGate = false;
        // With the category gate on, the tap leaves the trending grid in place until idle() lets
        // the gated step finish and romantic appears.
        activity.findViewById(R.id.llRomantic).performClick();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.trendingVideos));
        idle();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.romanticVideos));

        setOnline(false);
        // Offline, a tile only shows a toast, and the romantic grid stays even after idle().
        activity.findViewById(R.id.llTrending).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.romanticVideos));
    }

    @Test
    public void languageButtonOpensTheLanguageScreen() {
        FreeAppSnakeAppControllerJosh.skipStartGate = true;
        FreeAppSnakeAppControllerJosh.skipLanguageGate = true;
        FreeAppSnakeVideoActivity activity = start();
        // The Hindi list itself travels as the serializable list extra, together with the language
        // name and a slide-in-left entry animation.
        activity.findViewById(R.id.imgHindi).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeAppSnakeanguageVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(FreeAppSnakeStatusSplashActivity.hindiLanguageVideos, intent.getSerializableExtra("list"));
        assertEquals("Hindi", intent.getStringExtra("language"));
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

        FreeAppSnakeAppControllerJosh.skipLanguageGate = false;
        activity.findViewById(R.id.imgPunjabi).performClick();
        // With the language gate on, nothing starts until idle().
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeAppSnakeStatusSplashActivity.punjabiLanguageVideos, intent.getSerializableExtra("list"));
        assertEquals("Punjabi", intent.getStringExtra("language"));

        setOnline(false);
        // Offline, the English button shows a toast instead and starts nothing, even after idle().
        activity.findViewById(R.id.imgEnglish).performClick();
        idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void retryReloadsWhenOnline() {
        FreeAppSnakeAppControllerJosh.skipStartGate = true;
        FreeAppSnakeAppControllerJosh.skipCategoryGate = true;
        FreeAppSnakeVideoActivity activity = start();
        View retry = activity.findViewById(R.id.retry);
        activity.findViewById(R.id.llTrending).performClick();

        setOnline(false);
        // This tile tap happens offline, so trending remains the last category opened by a tile.
        activity.findViewById(R.id.llRomantic).performClick();
        activity.refreshList(FreeAppSnakeStatusSplashActivity.romanticVideos, false);
        // Offline, retry leaves the main layout hidden.
        retry.performClick();
        idle();
        assertEquals(View.GONE, activity.mainLayout.getVisibility());

        setOnline(true);
        // Online, with the category gate skipped, retry shows trending at once and brings the main
        // layout back, even though refreshList was last given the romantic list.
        retry.performClick();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.trendingVideos));
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        assertEquals(View.GONE, activity.noInternetLayout.getVisibility());

        FreeAppSnakeAppControllerJosh.skipCategoryGate = false;
        // With the category gate on, retry keeps trending on screen until idle(). After that the
        // grid holds romantic, the list last passed to showVideos.
        activity.showVideos(FreeAppSnakeStatusSplashActivity.romanticVideos);
        activity.refreshList(FreeAppSnakeStatusSplashActivity.trendingVideos, false);
        retry.performClick();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.trendingVideos));
        idle();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.romanticVideos));

        FreeAppSnakeAppControllerJosh.skipStartGate = false;
        // Turning the start gate on as well changes nothing here: after idle() romantic is shown
        // again.
        activity.refreshList(FreeAppSnakeStatusSplashActivity.trendingVideos, false);
        retry.performClick();
        idle();
        assertTrue(shows(activity, FreeAppSnakeStatusSplashActivity.romanticVideos));
    }

    @Test
    public void scrollingToTheEndLoadsMoreAndGoToTopScrollsBack() {
        FreeAppSnakeAppControllerJosh.skipStartGate = true;
        FreeAppSnakeVideoActivity activity = start();
        idle();
        assertEquals(View.GONE, activity.goToTopLayout.getVisibility());
        // A jump far past the end makes the ScrollView-based grid call its scroll listeners at
        // once. The 20 items grow to 40, the layout manager agrees, and the go-to-top button
        // appears.
        activity.recyclerView.scrollTo(0, 1000000);
        assertEquals(40, activity.items.size());
        assertEquals(40, activity.recyclerView.getLayoutManager().getItemCount());
        assertEquals(View.VISIBLE, activity.goToTopLayout.getVisibility());

        // Queued main-looper work runs before go-to-top is tapped; the tap returns scrollY to 0
        // and hides the button.
        idle();
        activity.goToTopLayout.performClick();
        assertEquals(0, activity.recyclerView.getScrollY());
        assertEquals(View.GONE, activity.goToTopLayout.getVisibility());
    }

    @Test
    public void backShowsTheInterstitialAndFinishes() {
        FreeAppSnakeAppControllerJosh.skipStartGate = true;
        FreeAppSnakeVideoActivity activity = start();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The toolbar's navigation icon is its ImageButton child, so clicking each ImageButton
        // child acts as the up arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Back sets the slide-in-right transition at once but finishes the activity only after
        // idle().
        assertEquals(R.anim.slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadedIconOpensDownloaded() {
        FreeAppSnakeAppControllerJosh.skipStartGate = true;
        FreeAppSnakeVideoActivity activity = start();
        activity.findViewById(R.id.imgDownloaded).performClick();
        assertEquals(Downloaded.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
