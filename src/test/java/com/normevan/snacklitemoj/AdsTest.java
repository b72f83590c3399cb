/*
 * Robolectric tests of the ad wiring. One test starts each listed screen and reflects over its
 * public NativeAd fields to check that every ad is drawn inside the right container, with its
 * title and call-to-action registered for clicks. Others drive the listeners directly: a stale ad
 * is ignored, a missing call to action hides the button, and a second load replaces the view. The
 * last test checks when AdGate, FB_Intertitial and ActionGate call back, read through the static
 * adDisplayed and adDismissed flags.
 */
package com.normevan.snacklitemoj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;
import com.normevan.snacklitemoj.joshindianapp.Data.Downloaded;
import com.normevan.snacklitemoj.joshindianapp.Data.FB_Intertitial;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeHomeActivitynew;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeStatusVideoActivity;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeStatus_StartActivity;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeVideoActivity;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeanguageVideoActivity;
import com.normevan.snacklitemoj.joshindianapp.Data.MainActivity;
import com.normevan.snacklitemoj.joshindianapp.Data.MainPageActivity;
import com.normevan.snacklitemoj.joshindianapp.Data.NewLanguage;
import com.normevan.snacklitemoj.joshindianapp.Data.TipsActivity;
import com.normevan.snacklitemoj.modelclass.BackActivity;

import app.ads.MainBannerAdListener;
import app.ads.MainNativeAdListener;
import app.ads.MainPageNativeAdListener;
import app.ads.NewLanguageAdListener;
import app.ads.NewLanguageNativeAdListener;
import app.utils.AdGate;
import app.video.VideoUrls;
import app.video.status.core.util.ActionGate;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The native ads of every screen, and the interstitial gates. */
public class AdsTest extends AppTestBase {

    @Test
    public void everyScreenDrawsEachOfItsAdsIntoItsContainer() throws Exception {
        // Both skips are set so screens that would gate their start or show an interstitial first
        // come straight up; the base class resets them before each test.
        FreeAppSnakeAppControllerJosh.skipStartGate = true;
        FreeAppSnakeAppControllerJosh.skipInitialAd = true;
        // Screens that read a "list" extra get an empty one and the rest ignore it, so one intent
        // serves them all.
        Intent intent = new Intent().putExtra("list", new ArrayList<VideoUrls>());
        List<Class<? extends Activity>> screens = Arrays.asList(MainActivity.class, MainPageActivity.class,
                FreeAppSnakeStatus_StartActivity.class, FreeAppSnakeStatusVideoActivity.class, FreeAppSnakeHomeActivitynew.class,
                TipsActivity.class, BackActivity.class, NewLanguage.class, Downloaded.class,
                FreeAppSnakeanguageVideoActivity.class, FreeAppSnakeVideoActivity.class);
        int ads = 0;
        for (Class<? extends Activity> screen : screens) {
            // setup() drives the screen through create, start and resume; idle() then runs what
            // the screen posted to the main looper before the ads are inspected.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            // getFields() returns public fields only, inherited ones included, so an ad kept in a
            // non-public field is not counted toward the total below.
            for (Field field : screen.getFields()) {
                if (field.getType() != NativeAd.class) {
                    continue;
                }
                ads++;
                // Each ad must have registered exactly two views: the title first, then the
                // call-to-action button.
                List<View> clickable = ((NativeAd) field.get(activity)).registeredViews;
                assertEquals(screen + "." + field.getName(), 2, clickable.size());
                TextView title = (TextView) clickable.get(0);
                Button callToAction = (Button) clickable.get(1);
                assertEquals(R.id.native_ad_title, title.getId());
                assertEquals(R.id.native_ad_call_to_action, callToAction.getId());
                assertEquals("Install", callToAction.getText().toString());
                assertEquals(View.VISIBLE, callToAction.getVisibility());

                // Walks up from the title to the child of a NativeAdLayout; that child is the
                // inflated ad unit the listener added.
                View unit = title;
                while (!(unit.getParent() instanceof NativeAdLayout)) {
                    unit = (View) unit.getParent();
                }
                // Only the full native unit has a body view, and its presence picks the container
                // id the unit must sit in: native_ad_container if present,
                // native_ad_containerbanner otherwise.
                boolean nativeUnit = unit.findViewById(R.id.native_ad_body) != null;
                assertEquals(nativeUnit ? R.id.native_ad_container : R.id.native_ad_containerbanner, ((View) unit.getParent()).getId());
                // A matching root view shows the unit is attached to this activity's window.
                assertEquals(activity.getWindow().getDecorView(), unit.getRootView());
                assertEquals("Advertiser", title.getText().toString());
                assertEquals("Social context", text(unit, R.id.native_ad_social_context));
                assertEquals("Sponsored", text(unit, R.id.native_ad_sponsored_label));
                if (nativeUnit) {
                    assertEquals("Ad body", text(unit, R.id.native_ad_body));
                }
            }
            // findViewById returns the first match, so this checks one ad-choices slot per screen,
            // which must hold a single AdOptionsView.
            ViewGroup adChoices = (ViewGroup) activity.findViewById(R.id.ad_choices_container);
            assertEquals(1, adChoices.getChildCount());
            assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
        }
        // The total over all eleven screens; adding or removing a public NativeAd field on any of
        // them changes it.
        assertEquals(19, ads);
    }

    /**
     * Looks the id up inside one ad unit, so the text never comes from another unit on the same
     * screen.
     */
    private static String text(View unit, int id) {
        return ((TextView) unit.findViewById(id)).getText().toString();
    }

    @Test
    public void aStaleAdIsIgnoredAndNoCallToActionHidesTheButton() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NativeAdLayout banner = (NativeAdLayout) activity.findViewById(R.id.native_ad_containerbanner);
        View bannerUnit = activity.bannerAdView;
        // Passes in a NativeAd that is not bannerNativeAd. The container keeps its one child and
        // bannerAdView is unchanged, so the listener draws only the activity's own banner ad.
        new MainBannerAdListener(activity).onAdLoaded(new NativeAd(activity, "stale"));
        assertEquals(1, banner.getChildCount());
        assertEquals(bannerUnit, activity.bannerAdView);

        // With callToAction null, reloading the current ad leaves the button INVISIBLE rather than
        // GONE, for both the banner and the native listener.
        activity.bannerNativeAd.callToAction = null;
        new MainBannerAdListener(activity).onAdLoaded(activity.bannerNativeAd);
        assertEquals(View.INVISIBLE, activity.bannerAdView.findViewById(R.id.native_ad_call_to_action).getVisibility());
        activity.nativeAd.callToAction = null;
        new MainNativeAdListener(activity).onAdLoaded(activity.nativeAd);
        assertEquals(View.INVISIBLE, activity.nativeAdView.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void aSecondLoadReplacesTheAdViewInItsContainer() {
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        idle();
        // Calling onAdLoaded again for the same ad must leave exactly one child, the view now held
        // in nativeAdView.
        new MainPageNativeAdListener(page).onAdLoaded(page.nativeAd);
        assertEquals(1, page.nativeAdLayout.getChildCount());
        assertEquals(page.nativeAdView, page.nativeAdLayout.getChildAt(0));

        // NewLanguage needs the initial interstitial skipped to come up at once. Its second ad is
        // drawn by NewLanguageAdListener into secondNativeAdLayout and kept in bannerAdView.
        FreeAppSnakeAppControllerJosh.skipInitialAd = true;
        NewLanguage language = Robolectric.buildActivity(NewLanguage.class).setup().get();
        idle();
        new NewLanguageNativeAdListener(language).onAdLoaded(language.nativeAd);
        new NewLanguageAdListener(language).onAdLoaded(language.secondNativeAd);
        assertEquals(1, language.nativeAdLayout.getChildCount());
        assertEquals(language.nativeAdView, language.nativeAdLayout.getChildAt(0));
        assertEquals(1, language.secondNativeAdLayout.getChildCount());
        assertEquals(language.bannerAdView, language.secondNativeAdLayout.getChildAt(0));
    }

    @Test
    public void gatesCallBackWhenTheInterstitialIsDismissedOrDisplayedOrFails() {
        Activity activity = Robolectric.buildActivity(Downloaded.class).setup().get();
        final List<String> calls = new ArrayList<>();
        // Records both interstitial flags at the moment each callback fires, so the list shows
        // whether it came before or after dismissal.
        AdGate.Callback record = new AdGate.Callback() {
            @Override
            public void onAdClosed() {
                calls.add("displayed=" + FB_Intertitial.adDisplayed + " dismissed=" + FB_Intertitial.adDismissed);
            }
        };
        // loadAd does not call back inside the call itself, only once the looper runs.
        new AdGate(activity, record).loadAd();
        assertTrue(calls.isEmpty());
        idle();
        new AdGate(activity, record).showAd();
        idle();
        // The third entry reads dismissed=false: showAdWithCallback calls back when the ad is
        // displayed, before dismissal, which the next assertion shows did happen.
        new AdGate(activity, record).showAdWithCallback();
        idle();
        assertTrue(FB_Intertitial.adDismissed);
        // An error on a FB_Intertitial built with this callback still calls it back, here with
        // both flags still true from the earlier runs.
        new FB_Intertitial(record, false).onError(null, new AdError());
        assertEquals(Arrays.asList("displayed=true dismissed=true", "displayed=true dismissed=true",
                "displayed=true dismissed=false", "displayed=true dismissed=true"), calls);

        calls.clear();
        ActionGate.Callback proceed = new ActionGate.Callback() {
            @Override
            public void onContinue() {
                calls.add("dismissed=" + FB_Intertitial.adDismissed);
            }
        };
        // None of the three ActionGate runs calls back synchronously; after one idle, each has
        // continued once with the interstitial dismissed.
        new ActionGate(activity, proceed).runOnStart();
        new ActionGate(activity, proceed).runOnCategory();
        new ActionGate(activity, proceed).runOnLanguage();
        assertTrue(calls.isEmpty());
        idle();
        assertEquals(Arrays.asList("dismissed=true", "dismissed=true", "dismissed=true"), calls);
    }
}
