/*
 * Runs a screen of language buttons and category tiles above a shuffled video grid, with
 * interstitial ads in front of most taps. A category tap stores a title in videoTitle and passes
 * one of the static lists on FreeAppSnakeStatusSplashActivity to setupList. That happens at once
 * or from an AdGate callback, depending on skipCategoryAd. A language tap starts
 * FreeAppSnakeanguageVideoActivity with a list and a language name, but only after a Timer has
 * polled the static flags on FB_Intertitial. setupList rebuilds the grid, the scroll listeners,
 * the retry listener and the adapter, then calls showItems, which either fills the shared items
 * list or switches to the offline panel.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.ads.NewLanguageNativeAdListener;
import app.ads.NewLanguageAdListener;
import app.adapter.VideoStatusAdapter;
import app.helper.AdViewHelper;
import app.utils.AdGate;
import app.utils.EndlessScrollListener;
import app.utils.NetworkUtils;
import app.video.VideoUrls;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements View.OnClickListener itself, so all twenty buttons and tiles registered in onCreate
 * share one onClick that dispatches on the view id.
 */
public class NewLanguage extends AppCompatActivity implements View.OnClickListener{
    /**
     * Language buttons. Each id has an onClick case that opens the language video activity. None
     * of these cases refill this screen's grid.
     */
    public TextView gujaratiButton;
    public TextView hindiButton;
    public TextView englishButton;
    public TextView punjabiButton;
    public TextView marathiButton;
    public TextView tamilButton;
    public TextView teluguButton;
    public TextView bengaliButton;
    public TextView kanadaButton;
    public TextView kashmiriButton;

    /**
     * Category tiles. Each id has an onClick case that sets videoTitle and reloads this screen's
     * grid from a static list.
     */
    public LinearLayout trendingLayout;
    public LinearLayout romanticLayout;
    public LinearLayout cuteLayout;
    public LinearLayout emotionalLayout;
    public LinearLayout sadLayout;
    public LinearLayout hindiLayout;
    public LinearLayout heartBrokenLayout;
    public LinearLayout funnyLayout;
    public LinearLayout gujaratiLayout;
    public LinearLayout weddingLayout;

    /**
     * Set to this as the second statement of onCreate. Toasts, AdGate and the GridLayoutManager in
     * setupList all read it, so it is null before then.
     */
    public Activity activity;
    public LinearLayout bannerAdView;
    /**
     * setupList makes this visible whenever the first visible grid item is not position 0, and a
     * click on it jumps back to the top.
     */
    public LinearLayout gotoTopLayout;
    /**
     * Retry control on the offline panel. Each setupList call gives it a new
     * VideoRetryClickListener holding that call's collection, so a retry replays the most recently
     * requested list.
     */
    public TextView retryText;
    public RecyclerView recyclerView;
    /**
     * mainLayout and noInternetLayout are switched as a pair: every place that changes them makes
     * one VISIBLE and the other GONE.
     */
    public LinearLayout mainLayout;
    public LinearLayout noInternetLayout;
    /**
     * Overwritten by every language launch inside the timer tasks. It carries the list and
     * language extras for FreeAppSnakeanguageVideoActivity.
     */
    public Intent videoIntent;

    public NativeAdLayout nativeAdLayout;
    /**
     * Both native ads are created in onCreate from the same Fb_Native string resource. Each gets
     * its own listener class, which is handed this activity.
     */
    public NativeAd nativeAd;

    public NativeAdLayout secondNativeAdLayout;
    public NativeAd secondNativeAd;

    public LinearLayout nativeAdView;
    /**
     * Rebuilt on every setupList call from items and the videoTitle current at that moment. A
     * title change therefore reaches the grid only through the next setupList.
     */
    public VideoStatusAdapter adapter;
    /**
     * The one backing list for the grid. showItems clears it on a fresh load, appends to it on
     * load-more, then shuffles it in place. The static source lists are only read from, never
     * reordered.
     */
    public ArrayList<VideoUrls> items = new ArrayList<>();
    public LinearLayout languageLayout, categoryLayout;
    /**
     * Holds the default title until a category tap overwrites it. Language taps leave it alone, so
     * the adapter built by the next setupList uses the last category tapped, or this default.
     */
    public String  videoTitle = "Snake - Video Status";

    @Override
    public void onBackPressed() {
        // Back handling is delegated to AdHelper. The slide-right transition applied afterwards is
        // the reverse of the slide-left used when a language screen is opened.
        AdHelper.handleBackPress();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        // Every case returns on its own. Category cases run in a fixed order: set videoTitle,
        // check the network, then load at once if skipCategoryAd is set, or otherwise wait for the
        // onAdClosed of AdGate.showAd. The title is set before the network check, so an offline
        // tap still changes the title the next setupList will use.
        switch (view.getId()) {
            // Trending tile: uses trendingStatusList. The same static reference is passed each
            // time, and showItems adds its elements to items, so shuffling never reorders the
            // static list.
            case R.id.llTrending:
                videoTitle= "Trending Video Status";
                // Checks through the application context but toasts through activity. Returning
                // here skips all ad and list work, so the grid keeps whatever it showed before.
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return ;
                }
                // With skipCategoryAd set, the list loads immediately and no AdGate is constructed
                // for this tap.
                if (FreeAppSnakeAppControllerJosh.skipCategoryAd) {
                    setupList(FreeAppSnakeStatusSplashActivity.trendingStatusList);
                    return ;
                }
                // Otherwise setupList runs only inside onAdClosed. If AdGate never calls back, the
                // grid keeps its previous contents, although videoTitle has already changed.
                new AdGate(activity, new AdGate.Callback() {@Override
                public void onAdClosed() {
                        setupList(FreeAppSnakeStatusSplashActivity.trendingStatusList);
                    }}).showAd();return;
            // Romantic tile: the same three-step flow as trending, with romanticStatusList.
            case R.id.llRomantic:
                videoTitle= "Romantic Video Status";
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return ;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryAd) {
                    setupList(FreeAppSnakeStatusSplashActivity.romanticStatusList);
                    return ;
                }
                // The anonymous callback captures this activity, so the later onAdClosed still
                // calls this instance's setupList with the romantic list.
                new AdGate(activity, new AdGate.Callback() {@Override
                public void onAdClosed() {
                        setupList(FreeAppSnakeStatusSplashActivity.romanticStatusList);
                    }}).showAd();return;
            // Cute tile: the same flow with cuteStatusList and its own title.
            case R.id.llCute:
                videoTitle = "Cute Video Status";
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", 20).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryAd) {
                    setupList(FreeAppSnakeStatusSplashActivity.cuteStatusList);
                    return;
                }
                // The callback defers setupList until the ad closes, so the new title and list are
                // applied together when the grid is rebuilt.
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        setupList(FreeAppSnakeStatusSplashActivity.cuteStatusList);
                    }
                }).showAd();
                return;
            // Emotional tile: loads emotionalStatusList under the same network and ad checks.
            case R.id.llEmotional:
                videoTitle = "Emotional Video Status";
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryAd) {
                    setupList(FreeAppSnakeStatusSplashActivity.emotionalStatusList);
                    return;
                }
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        setupList(FreeAppSnakeStatusSplashActivity.emotionalStatusList);
                    }
                }).showAd();
                return;
            // Sad tile: loads sadStatusList after the same gate. The string stored here is the
            // exact title the adapter receives.
            case R.id.llSad:
                videoTitle = "Sad Full Screen";
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryAd) {
                    setupList(FreeAppSnakeStatusSplashActivity.sadStatusList);
                    return;
                }
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        setupList(FreeAppSnakeStatusSplashActivity.sadStatusList);
                    }
                }).showAd();
                return;
            // The Hindi category tile, id llHindi, refills this grid from hindiStatusList. The
            // Hindi language button, id imgHindi, is a separate case further down that opens
            // another activity.
            case R.id.llHindi:
                videoTitle = "Hindi Video Status";
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryAd) {
                    setupList(FreeAppSnakeStatusSplashActivity.hindiStatusList);
                    return;
                }
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        setupList(FreeAppSnakeStatusSplashActivity.hindiStatusList);
                    }
                }).showAd();
                return;
            // Heart-broken tile: loads heartBrokenStatusList through the shared three-step flow.
            case R.id.llHeartBroken:
                videoTitle = "Heart Broken Status";
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryAd) {
                    setupList(FreeAppSnakeStatusSplashActivity.heartBrokenStatusList);
                    return;
                }
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        setupList(FreeAppSnakeStatusSplashActivity.heartBrokenStatusList);
                    }
                }).showAd();
                return;

            // Funny tile: loads funnyStatusList through the same flow.
            case R.id.llFunny:
                videoTitle= "Funny Video Status";
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return ;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryAd) {
                    setupList(FreeAppSnakeStatusSplashActivity.funnyStatusList);
                    return ;
                }
                new AdGate(activity, new AdGate.Callback() {@Override
                public void onAdClosed() {
                        setupList(FreeAppSnakeStatusSplashActivity.funnyStatusList);
                    }}).showAd();return;

            // The Gujarati category tile, id llGujarati, uses gujaratiStatusList. It is a separate
            // case from the imgGujarati language button, which uses gujaratiLanguageList.
            case R.id.llGujarati:
                videoTitle= "Gujarati Video Status";
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return ;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryAd) {
                    setupList(FreeAppSnakeStatusSplashActivity.gujaratiStatusList);
                    return ;
                }
                new AdGate(activity, new AdGate.Callback() {@Override
                public void onAdClosed() {
                        setupList(FreeAppSnakeStatusSplashActivity.gujaratiStatusList);
                    }}).showAd();return;

            // Wedding tile: the last category case. It loads weddingStatusList.
            case R.id.llWedding:
                videoTitle= "Wedding Video Status";
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return ;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryAd) {
                    setupList(FreeAppSnakeStatusSplashActivity.weddingStatusList);
                    return ;
                }
                new AdGate(activity, new AdGate.Callback() {@Override
                public void onAdClosed() {
                        setupList(FreeAppSnakeStatusSplashActivity.weddingStatusList);
                    }}).showAd();return;


            // Language cases all share one shape: a network check, then a polling Timer. The timer
            // starts at once when skipLanguageAd is set, or only from the onAdClosed of
            // AdGate.showAdWithCallback. None of them change videoTitle or this screen's grid.
            case R.id.imgEnglish:
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                        Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (FreeAppSnakeAppControllerJosh.skipLanguageAd) {
                        // AdViewHelper.createTimer receives this activity. The returned
                        // java.util.Timer runs the task below on its own background thread, not on
                        // the main thread.
                        final Timer timer = AdViewHelper.createTimer(this);
                        // Delay 0 and period 3 ms: the first check runs at once and repeats about
                        // every 3 ms until a branch cancels the timer. Example: with adDisplayed
                        // false, the first run launches and cancels. With adDisplayed true and
                        // adDismissed false, each run only logs, and polling continues until
                        // adDismissed turns true.
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                // With adDisplayed true, the launch waits for adDismissed. With it
                                // false, the launch goes ahead on this tick.
                                if (FB_Intertitial.adDisplayed) {
                                    if (FB_Intertitial.adDismissed) {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                        // Both static flags are cleared before launching, so the
                                        // next language tap does not see a stale dismissed state
                                        // and skip its own wait.
                                        FB_Intertitial.adDismissed = false;
                                        FB_Intertitial.adDisplayed = false;
                                        // A Timer runs its tasks one after another, so cancelling
                                        // here stops later ticks, and the activity starts once per
                                        // tap even at a 3 ms period.
                                        timer.cancel();
                                        videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                        // The list and the language name travel as extras under
                                        // the keys "list" and "language".
                                        videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.englishLanguageList);
                                        videoIntent.putExtra("language", "English");
                                        startActivity(videoIntent);
                                        // Called on activity, which is this same instance, to
                                        // slide the new screen in from the left.
                                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    } else {
                                        // The ad is displayed but not yet dismissed: this tick
                                        // only logs the flag state and leaves the timer running.
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    }
                                } else {
                                    // Nothing was displayed: the flags are cleared anyway and the
                                    // launch happens on this first tick.
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.englishLanguageList);
                                    videoIntent.putExtra("language", "English");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                }
                            }
                        }, 0, 3);
                        // Returning here keeps the AdGate path below from also running and
                        // starting a second timer for the same tap.
                        return;
                    }
                    // The ad path uses showAdWithCallback rather than the showAd used by category
                    // tiles, and polling starts only inside onAdClosed.
                    new AdGate(activity, new AdGate.Callback() {
                        @Override
                        public void onAdClosed() {
                            // NewLanguage.this is needed because a bare this here would be the
                            // AdGate.Callback instance, not the activity.
                            final Timer timer = AdViewHelper.createTimer(NewLanguage.this);
                            timer.scheduleAtFixedRate(new TimerTask() {
                                @Override
                                public void run() {
                                    // The same flag logic as the skip path. It only begins after
                                    // onAdClosed, so the flags are read after the gate's ad has
                                    // finished.
                                    if (FB_Intertitial.adDisplayed) {
                                        if (FB_Intertitial.adDismissed) {
                                            AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                            FB_Intertitial.adDismissed = false;
                                            FB_Intertitial.adDisplayed = false;
                                            timer.cancel();
                                            videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                            videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.englishLanguageList);
                                            videoIntent.putExtra("language", "English");
                                            startActivity(videoIntent);
                                            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                        } else {
                                            AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                        }
                                    } else {
                                        FB_Intertitial.adDismissed = false;
                                        FB_Intertitial.adDisplayed = false;
                                        timer.cancel();
                                        videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                        videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.englishLanguageList);
                                        videoIntent.putExtra("language", "English");
                                        startActivity(videoIntent);
                                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    }
                                }
                            }, 0, 3);
                        }
                    }).showAdWithCallback();
                    return;
            // Hindi language button: the same polling launch with hindiLanguageList and the extra
            // "Hindi".
            case R.id.imgHindi:
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())){
                    Toast.makeText(activity, "No internet connection" , Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipLanguageAd){
                    final Timer timer = AdViewHelper.createTimer(this);
                    timer.scheduleAtFixedRate(new TimerTask() {
                        // This run has no @Override annotation but still overrides TimerTask.run,
                        // because the signature matches.
                        public void run() {
                            if (FB_Intertitial.adDisplayed) {
                                if (FB_Intertitial.adDismissed) {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.hindiLanguageList);
                                    videoIntent.putExtra("language", "Hindi");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                } else {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                }
                            } else {
                                FB_Intertitial.adDismissed = false;
                                FB_Intertitial.adDisplayed = false;
                                timer.cancel();
                                videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.hindiLanguageList);
                                videoIntent.putExtra("language", "Hindi");
                                startActivity(videoIntent);
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        }
                    }, 0, 3);
                    return;
                }
                // The ad path for Hindi mirrors English: showAdWithCallback, then the same timer
                // inside onAdClosed.
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        final Timer timer = AdViewHelper.createTimer(NewLanguage.this);
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                if (FB_Intertitial.adDisplayed) {
                                    if (FB_Intertitial.adDismissed) {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                        FB_Intertitial.adDismissed = false;
                                        FB_Intertitial.adDisplayed = false;
                                        timer.cancel();
                                        videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                        videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.hindiLanguageList);
                                        videoIntent.putExtra("language", "Hindi");
                                        startActivity(videoIntent);
                                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    } else {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    }
                                } else {
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.hindiLanguageList);
                                    videoIntent.putExtra("language", "Hindi");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                }
                            }
                        }, 0, 3);
                    }
                }).showAdWithCallback();
                return;

            // Gujarati language button: passes gujaratiLanguageList and "Gujarati" to the video
            // activity.
            case R.id.imgGujarati:
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }

                // skipLanguageAd is read at tap time, so a change made elsewhere affects the next
                // language tap, not one whose timer is already running.
                if (FreeAppSnakeAppControllerJosh.skipLanguageAd) {
                    final Timer timer = AdViewHelper.createTimer(this);
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            if (FB_Intertitial.adDisplayed) {
                                if (FB_Intertitial.adDismissed) {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.gujaratiLanguageList);
                                    videoIntent.putExtra("language", "Gujarati");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                } else {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                }
                            } else {
                                FB_Intertitial.adDismissed = false;
                                FB_Intertitial.adDisplayed = false;
                                timer.cancel();
                                videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.gujaratiLanguageList);
                                videoIntent.putExtra("language", "Gujarati");
                                startActivity(videoIntent);
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        }
                    }, 0, 3);
                    return;
                }
                // With ads enabled, the Gujarati timer is created only after AdGate reports the ad
                // closed.
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        final Timer timer = AdViewHelper.createTimer(NewLanguage.this);
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                if (FB_Intertitial.adDisplayed) {
                                    if (FB_Intertitial.adDismissed) {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                        FB_Intertitial.adDismissed = false;
                                        FB_Intertitial.adDisplayed = false;
                                        timer.cancel();
                                        videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                        videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.gujaratiLanguageList);
                                        videoIntent.putExtra("language", "Gujarati");
                                        startActivity(videoIntent);
                                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    } else {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    }
                                } else {
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.gujaratiLanguageList);
                                    videoIntent.putExtra("language", "Gujarati");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                }
                            }
                        }, 0, 3);
                    }
                }).showAdWithCallback();
                return;

            // Marathi language button: uses marathiLanguageList and the extra "Marathi" in the
            // same polling launch.
            case R.id.imgMarathi:
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipLanguageAd) {
                    final Timer timer = AdViewHelper.createTimer(this);
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            if (FB_Intertitial.adDisplayed) {
                                if (FB_Intertitial.adDismissed) {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    // The timer is cancelled before the launch, so no later tick
                                    // builds a second intent for Marathi.
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.marathiLanguageList);
                                    videoIntent.putExtra("language", "Marathi");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                } else {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                }
                            } else {
                                FB_Intertitial.adDismissed = false;
                                FB_Intertitial.adDisplayed = false;
                                timer.cancel();
                                videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.marathiLanguageList);
                                videoIntent.putExtra("language", "Marathi");
                                startActivity(videoIntent);
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        }
                    }, 0, 3);
                    return;
                }
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        final Timer timer = AdViewHelper.createTimer(NewLanguage.this);
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                if (FB_Intertitial.adDisplayed) {
                                    if (FB_Intertitial.adDismissed) {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                        FB_Intertitial.adDismissed = false;
                                        FB_Intertitial.adDisplayed = false;
                                        timer.cancel();
                                        videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                        videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.marathiLanguageList);
                                        videoIntent.putExtra("language", "Marathi");
                                        startActivity(videoIntent);
                                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    } else {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    }
                                } else {
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.marathiLanguageList);
                                    videoIntent.putExtra("language", "Marathi");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                }
                            }
                        }, 0, 3);
                    }
                }).showAdWithCallback();
                return;
            // Punjabi language button: uses punjabiLanguageList and "Punjabi".
            case R.id.imgPunjabi:
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipLanguageAd) {
                    final Timer timer = AdViewHelper.createTimer(this);
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            // Both branches of this check end with the flags reset. Only the
                            // displayed-but-not-dismissed case keeps polling.
                            if (FB_Intertitial.adDisplayed) {
                                if (FB_Intertitial.adDismissed) {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.punjabiLanguageList);
                                    videoIntent.putExtra("language", "Punjabi");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                } else {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                }
                            } else {
                                FB_Intertitial.adDismissed = false;
                                FB_Intertitial.adDisplayed = false;
                                timer.cancel();
                                videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.punjabiLanguageList);
                                videoIntent.putExtra("language", "Punjabi");
                                startActivity(videoIntent);
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        }
                    }, 0, 3);
                    return;
                }
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        final Timer timer = AdViewHelper.createTimer(NewLanguage.this);
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                if (FB_Intertitial.adDisplayed) {
                                    if (FB_Intertitial.adDismissed) {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                        FB_Intertitial.adDismissed = false;
                                        FB_Intertitial.adDisplayed = false;
                                        timer.cancel();
                                        videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                        videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.punjabiLanguageList);
                                        videoIntent.putExtra("language", "Punjabi");
                                        startActivity(videoIntent);
                                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    } else {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    }
                                } else {
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.punjabiLanguageList);
                                    videoIntent.putExtra("language", "Punjabi");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                }
                            }
                        }, 0, 3);
                    }
                }).showAdWithCallback();
                return;
            // Tamil language button: uses tamilLanguageList and "Tamil".
            case R.id.imgTamil:
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipLanguageAd) {
                    final Timer timer = AdViewHelper.createTimer(this);
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            if (FB_Intertitial.adDisplayed) {
                                if (FB_Intertitial.adDismissed) {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.tamilLanguageList);
                                    videoIntent.putExtra("language", "Tamil");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                } else {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                }
                            } else {
                                FB_Intertitial.adDismissed = false;
                                FB_Intertitial.adDisplayed = false;
                                timer.cancel();
                                videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.tamilLanguageList);
                                videoIntent.putExtra("language", "Tamil");
                                startActivity(videoIntent);
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        }
                    }, 0, 3);
                    return;
                }
                // Each tap creates a new AdGate and, later, a new Timer. Taps close together can
                // each leave their own timer polling the same shared flags.
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        final Timer timer = AdViewHelper.createTimer(NewLanguage.this);
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                if (FB_Intertitial.adDisplayed) {
                                    if (FB_Intertitial.adDismissed) {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                        FB_Intertitial.adDismissed = false;
                                        FB_Intertitial.adDisplayed = false;
                                        timer.cancel();
                                        videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                        videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.tamilLanguageList);
                                        videoIntent.putExtra("language", "Tamil");
                                        startActivity(videoIntent);
                                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    } else {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    }
                                } else {
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.tamilLanguageList);
                                    videoIntent.putExtra("language", "Tamil");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                }
                            }
                        }, 0, 3);
                    }
                }).showAdWithCallback();
                return;
            // Telugu language button: uses teluguLanguageList and "Telugu".
            case R.id.imgTelugu:
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipLanguageAd) {
                    final Timer timer = AdViewHelper.createTimer(this);
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            if (FB_Intertitial.adDisplayed) {
                                if (FB_Intertitial.adDismissed) {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.teluguLanguageList);
                                    videoIntent.putExtra("language", "Telugu");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                } else {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                }
                            } else {
                                FB_Intertitial.adDismissed = false;
                                FB_Intertitial.adDisplayed = false;
                                timer.cancel();
                                videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.teluguLanguageList);
                                videoIntent.putExtra("language", "Telugu");
                                startActivity(videoIntent);
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        }
                    }, 0, 3);
                    return;
                }
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        final Timer timer = AdViewHelper.createTimer(NewLanguage.this);
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                if (FB_Intertitial.adDisplayed) {
                                    if (FB_Intertitial.adDismissed) {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                        FB_Intertitial.adDismissed = false;
                                        FB_Intertitial.adDisplayed = false;
                                        timer.cancel();
                                        videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                        videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.teluguLanguageList);
                                        videoIntent.putExtra("language", "Telugu");
                                        startActivity(videoIntent);
                                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    } else {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    }
                                } else {
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.teluguLanguageList);
                                    videoIntent.putExtra("language", "Telugu");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                }
                            }
                        }, 0, 3);
                    }
                }).showAdWithCallback();
                return;
            // Bengali language button: uses bengaliLanguageList and "Bengali".
            case R.id.imgBengali:
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                        Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (FreeAppSnakeAppControllerJosh.skipLanguageAd) {
                        final Timer timer = AdViewHelper.createTimer(this);
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                if (FB_Intertitial.adDisplayed) {
                                    if (FB_Intertitial.adDismissed) {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                        FB_Intertitial.adDismissed = false;
                                        FB_Intertitial.adDisplayed = false;
                                        timer.cancel();
                                        videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                        videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.bengaliLanguageList);
                                        videoIntent.putExtra("language", "Bengali");
                                        startActivity(videoIntent);
                                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    } else {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    }
                                } else {
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.bengaliLanguageList);
                                    videoIntent.putExtra("language", "Bengali");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                }
                            }
                        }, 0, 3);
                        return;
                    }
                    new AdGate(activity, new AdGate.Callback() {
                        @Override
                        public void onAdClosed() {
                            final Timer timer = AdViewHelper.createTimer(NewLanguage.this);
                            timer.scheduleAtFixedRate(new TimerTask() {
                                @Override
                                public void run() {
                                    if (FB_Intertitial.adDisplayed) {
                                        if (FB_Intertitial.adDismissed) {
                                            AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                            FB_Intertitial.adDismissed = false;
                                            FB_Intertitial.adDisplayed = false;
                                            timer.cancel();
                                            videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                            videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.bengaliLanguageList);
                                            videoIntent.putExtra("language", "Bengali");
                                            startActivity(videoIntent);
                                            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                        } else {
                                            AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                        }
                                    } else {
                                        FB_Intertitial.adDismissed = false;
                                        FB_Intertitial.adDisplayed = false;
                                        timer.cancel();
                                        videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                        videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.bengaliLanguageList);
                                        videoIntent.putExtra("language", "Bengali");
                                        startActivity(videoIntent);
                                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    }
                                }
                            }, 0, 3);
                        }
                    }).showAdWithCallback();
                    return;
            // Kanada language button: uses kanadaLanguageList and the language extra spelled
            // "Kanada".
            case R.id.imgKanada:
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (FreeAppSnakeAppControllerJosh.skipLanguageAd) {
                    final Timer timer = AdViewHelper.createTimer(this);
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            if (FB_Intertitial.adDisplayed) {
                                if (FB_Intertitial.adDismissed) {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.kanadaLanguageList);
                                    videoIntent.putExtra("language", "Kanada");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                } else {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                }
                            } else {
                                FB_Intertitial.adDismissed = false;
                                FB_Intertitial.adDisplayed = false;
                                timer.cancel();
                                videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.kanadaLanguageList);
                                videoIntent.putExtra("language", "Kanada");
                                startActivity(videoIntent);
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        }
                    }, 0, 3);
                    return;
                }
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        final Timer timer = AdViewHelper.createTimer(NewLanguage.this);
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                if (FB_Intertitial.adDisplayed) {
                                    if (FB_Intertitial.adDismissed) {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                        FB_Intertitial.adDismissed = false;
                                        FB_Intertitial.adDisplayed = false;
                                        timer.cancel();
                                        videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                        videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.kanadaLanguageList);
                                        videoIntent.putExtra("language", "Kanada");
                                        startActivity(videoIntent);
                                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    } else {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    }
                                } else {
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.kanadaLanguageList);
                                    videoIntent.putExtra("language", "Kanada");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                }
                            }
                        }, 0, 3);
                    }
                }).showAdWithCallback();
                return;
            // Kashmiri language button: uses kashmiriLanguageList and "Kashmiri". It is the last
            // language case.
            case R.id.imgKashmiri:
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (FreeAppSnakeAppControllerJosh.skipLanguageAd) {
                    final Timer timer = AdViewHelper.createTimer(this);
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            if (FB_Intertitial.adDisplayed) {
                                if (FB_Intertitial.adDismissed) {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.kashmiriLanguageList);
                                    videoIntent.putExtra("language", "Kashmiri");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                } else {
                                    AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                }
                            } else {
                                FB_Intertitial.adDismissed = false;
                                FB_Intertitial.adDisplayed = false;
                                timer.cancel();
                                videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.kashmiriLanguageList);
                                videoIntent.putExtra("language", "Kashmiri");
                                startActivity(videoIntent);
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        }
                    }, 0, 3);
                    return;
                }
                new AdGate(activity, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        final Timer timer = AdViewHelper.createTimer(NewLanguage.this);
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                if (FB_Intertitial.adDisplayed) {
                                    if (FB_Intertitial.adDismissed) {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                        FB_Intertitial.adDismissed = false;
                                        FB_Intertitial.adDisplayed = false;
                                        timer.cancel();
                                        videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                        videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.kashmiriLanguageList);
                                        videoIntent.putExtra("language", "Kashmiri");
                                        startActivity(videoIntent);
                                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    } else {
                                        AdViewHelper.logAdState(AdViewHelper.buildKey(""), FB_Intertitial.adDismissed, "j");
                                    }
                                } else {
                                    FB_Intertitial.adDismissed = false;
                                    FB_Intertitial.adDisplayed = false;
                                    timer.cancel();
                                    videoIntent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                                    videoIntent.putExtra("list", FreeAppSnakeStatusSplashActivity.kashmiriLanguageList);
                                    videoIntent.putExtra("language", "Kashmiri");
                                    startActivity(videoIntent);
                                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                }
                            }
                        }, 0, 3);
                    }
                }).showAdWithCallback();
                return;
            // Unlisted ids are ignored.
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or each lookup returns null.
        setContentView(R.layout.language_activity);
        // Assigned before anything else so that setupList, AdGate and the Toasts all find a
        // non-null activity.
        activity = this;

        // Both native ads start loading before any view is looked up. Their listeners receive this
        // activity.
        nativeAd = new NativeAd(NewLanguage.this, getString(R.string.Fb_Native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NewLanguageNativeAdListener(NewLanguage.this)).build());

        // getResources().getString returns the same value as the getString used for the first ad,
        // so both ads use one placement id.
        secondNativeAd = new NativeAd(NewLanguage.this, getResources().getString(R.string.Fb_Native));
        secondNativeAd.loadAd(secondNativeAd.buildLoadAdConfig().withAdListener(new NewLanguageAdListener(NewLanguage.this)).build());

        // These two containers are fetched first because the width loops below resize their
        // children.
        languageLayout = findViewById(R.id.llLanguage);
        categoryLayout = findViewById(R.id.llCategory);

        // findViewById takes its type from the field, so each img* id must be a TextView, or a
        // subclass, in language_activity. Otherwise the assignment throws ClassCastException.
        gujaratiButton = findViewById(R.id.imgGujarati);
        hindiButton = findViewById(R.id.imgHindi);
        englishButton = findViewById(R.id.imgEnglish);
        punjabiButton = findViewById(R.id.imgPunjabi);
        marathiButton = findViewById(R.id.imgMarathi);
        tamilButton = findViewById(R.id.imgTamil);
        teluguButton = findViewById(R.id.imgTelugu);
        bengaliButton = findViewById(R.id.imgBengali);
        kanadaButton = findViewById(R.id.imgKanada);
        kashmiriButton = findViewById(R.id.imgKashmiri);


        // These ll* tiles are assigned to LinearLayout fields, so the same type rule applies to
        // their ids.
        trendingLayout = findViewById(R.id.llTrending);
        romanticLayout = findViewById(R.id.llRomantic);
        cuteLayout = findViewById(R.id.llCute);
        emotionalLayout = findViewById(R.id.llEmotional);
        sadLayout = findViewById(R.id.llSad);
        hindiLayout = findViewById(R.id.llHindi);
        heartBrokenLayout = findViewById(R.id.llHeartBroken);
        funnyLayout = findViewById(R.id.llFunny);
        gujaratiLayout = findViewById(R.id.llGujarati);
        weddingLayout = findViewById(R.id.llWedding);

        // Reads the display width in pixels. Example: with a width of 1080, language images get
        // 360 px each and category tiles 216 px.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // Only children that are ImageView instances are resized, to a third of the width. Other
        // children keep their XML width. The params object is changed in place during onCreate,
        // before the views are first measured.
        for (int i = 0; i < languageLayout.getChildCount(); i++) {
            View childView = languageLayout.getChildAt(i);
            if (childView instanceof ImageView) {
                ViewGroup.LayoutParams params = childView.getLayoutParams();
                params.width = width / 3;
            }
        }
        // Category children that are LinearLayouts get a fifth of the screen width each.
        for (int i = 0; i < categoryLayout.getChildCount(); i++) {
            View childView = categoryLayout.getChildAt(i);
            if (childView instanceof LinearLayout) {
                ViewGroup.LayoutParams params = childView.getLayoutParams();
                params.width = width / 5;
            }
        }
        // All ten language buttons register this activity, and onClick tells them apart by id.
        gujaratiButton.setOnClickListener(this);
        hindiButton.setOnClickListener(this);
        englishButton.setOnClickListener(this);
        punjabiButton.setOnClickListener(this);
        marathiButton.setOnClickListener(this);
        tamilButton.setOnClickListener(this);
        teluguButton.setOnClickListener(this);
        bengaliButton.setOnClickListener(this);
        kanadaButton.setOnClickListener(this);
        kashmiriButton.setOnClickListener(this);

        // All ten category tiles register the same listener.
        trendingLayout.setOnClickListener(this);
        romanticLayout.setOnClickListener(this);
        cuteLayout.setOnClickListener(this);
        emotionalLayout.setOnClickListener(this);
        sadLayout.setOnClickListener(this);
        hindiLayout.setOnClickListener(this);
        heartBrokenLayout.setOnClickListener(this);
        funnyLayout.setOnClickListener(this);
        gujaratiLayout.setOnClickListener(this);
        weddingLayout.setOnClickListener(this);

        // These must be found before setupList runs below, because it uses recyclerView,
        // gotoTopLayout and retryText.
        recyclerView = findViewById(R.id.recyclarView);
        mainLayout = findViewById(R.id.ll_mainlinear);
        noInternetLayout = findViewById(R.id.ll_nointernet);
        retryText = findViewById(R.id.retry);
        gotoTopLayout = findViewById(R.id.ll_gototop);

        // There are three start paths. With skipInitialAd set, the default list goes straight to
        // setupList, and showItems does its own network check. When online, it waits for an AdGate
        // ad. When offline, it still calls setupList, so the retry listener is wired.
        if (FreeAppSnakeAppControllerJosh.skipInitialAd) {
            setupList(FreeAppSnakeStatusSplashActivity.defaultStatusList);
        } else if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            // Any exception from building AdGate or from loadAd is swallowed. In that case
            // setupList never runs, so the grid stays empty and retryText has no listener.
            try {
                final AdGate adGate = new AdGate(NewLanguage.this, new AdGate.Callback() {
                    @Override
                    public void onAdClosed() {
                        setupList(FreeAppSnakeStatusSplashActivity.defaultStatusList);
                    }
                });
                // The initial path calls loadAd, unlike the showAd of category tiles. The callback
                // fills the grid from defaultStatusList.
                adGate.loadAd();
            } catch (Exception e) { }
        } else {
            setupList(FreeAppSnakeStatusSplashActivity.defaultStatusList);
            // showItems already switched these panels while offline.
            mainLayout.setVisibility(View.GONE);
            // Set after setupList, so the offline panel is showing when onCreate returns on this
            // path.
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    /**
     * Rebuilds everything the grid needs for one collection, then loads it. Call it only after
     * onCreate has assigned activity, recyclerView, gotoTopLayout and retryText, and after
     * videoTitle holds the wanted title.
     */
    public void setupList(Collection<? extends VideoUrls> collection) {
        // Example for the 8-span grid: position 0 spans 8, positions 1 to 6 span 4 each, and
        // position 7 spans 8 again. The rows are [0], [1,2], [3,4], [5,6], [7], [8,9], and so on.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 8);
        // Every seventh item spans the full row, the others take half of it
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // position % 7 is 0 for 0, 7, 14 and so on. Those return the full 8 spans; every
                // other position returns 4.
                return (position % 7 == 0) ? 8 : 4;
            }
        });
        // A new layout manager is set on every call, so the span lookup and the scroll checks
        // below always refer to the same instance.
        recyclerView.setLayoutManager(layoutManager);
        // Removes the listeners added by addOnScrollListener in earlier setupList calls, so
        // repeated category taps do not stack go-to-top listeners.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // findFirstVisibleItemPosition returns -1 (NO_POSITION) for an empty grid. That
                // also differs from 0, so the button shows then too.
                gotoTopLayout.setVisibility(layoutManager.findFirstVisibleItemPosition() != 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        // setOnScrollListener sets RecyclerView's single legacy listener. It is kept apart from
        // the list that clearOnScrollListeners empties.
        recyclerView.setOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // onLoadMore feeds items back into showItems with fromScroll true, so each
                // load-more appends the list to itself: 24 items become 48, then 96, all
                // reshuffled.
                showItems(items, true);
            }
        });
        // scrollToPosition jumps to the top without a smooth-scroll animation.
        gotoTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        // Replaces any legacy scroll listener left by an earlier setupList call with one bound to
        // the new layout manager.
        recyclerView.setOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                showItems(items, true);
            }
        });
        // Retry keeps the collection passed here and replays it on every retry path.
        retryText.setOnClickListener(new VideoRetryClickListener(this, collection));
        // The adapter is built before showItems, because the fresh-load path attaches it and the
        // scroll path calls updateCount on it.
        adapter = new VideoStatusAdapter(activity, items, videoTitle);
        // fromScroll false means items is cleared and refilled from collection, and the adapter is
        // attached anew.
        showItems(collection, false);
    }

    /**
     * Fills items from collection and shows the grid when online. Otherwise it switches to the
     * offline panel and leaves items and the adapter untouched.
     */
    public void showItems(Collection<? extends VideoUrls> collection, boolean fromScroll) {
        // The network is checked on every call, including load-more from scrolling, so losing the
        // connection mid-scroll swaps in the offline panel.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            mainLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            // Only a fresh load clears items. On load-more the existing entries stay and more are
            // appended.
            if (!fromScroll)
                items.clear();
            // On the scroll path, collection is items itself. ArrayList.addAll copies the argument
            // to an array first, so adding the list to itself doubles it cleanly.
            items.addAll(collection);
            // Shuffles the whole list, including entries already on screen. After a load-more,
            // earlier positions can show different videos.
            Collections.shuffle(items);
            if (fromScroll) {
                // Load-more passes the new size to the adapter instead of calling setAdapter
                // again.
                adapter.updateCount(items.size());
            } else {
                // Attaching the adapter on a fresh load makes the RecyclerView rebind from the
                // start of the newly shuffled items.
                recyclerView.setAdapter(adapter);
            }
        } else {
            // Offline: the main panel is hidden and the no-internet panel with retryText is shown
            // instead.
            mainLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }
}
