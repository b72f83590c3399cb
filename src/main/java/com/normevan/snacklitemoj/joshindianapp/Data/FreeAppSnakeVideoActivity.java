/*
 * Shows a grid of video entries and lets the user either open a per-language screen or reload the
 * grid with a category's entries, all taken from static lists on FreeAppSnakeStatusSplashActivity.
 * onCreate starts a native ad load, wires the toolbar and sizes the language and category tiles
 * from the screen width. It then registers this activity as the click handler for every tile and
 * loads the snake list, either directly or through an ActionGate depending on skipStartGate.
 * Category clicks set title and call showVideos, which rebuilds the layout manager, scroll
 * listeners, retry listener and adapter before handing the collection to refreshList, the method
 * that owns the shared items list, switches panels and shuffles entries. title must be set before
 * showVideos runs, and onCreate must have assigned activity and the panel views before any of
 * these methods is used.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.adapter.VideoStatusAdapter;
import app.ads.VideoNativeAdListener2;
import app.video.VideoUrls;
import app.video.status.core.util.ActionGate;
import app.video.status.core.util.AppUtils;
import app.utils.EndlessScrollListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class FreeAppSnakeVideoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Backing list for the grid. refreshList clears it on a fresh load and appends to it on
     * load-more; the source collections are only read from, never changed here.
     */
    public ArrayList<VideoUrls> items;
    /**
     * Set to this in onCreate and used as the Context for toasts, intents, gates and the adapter;
     * it is null until onCreate has run.
     */
    public Activity activity;
    public LinearLayout nativeAdView;
    /**
     * onCreate resizes the ImageView children of languageLayout and the LinearLayout children of
     * categoryLayout to fractions of the screen width.
     */
    public LinearLayout languageLayout,categoryLayout;
    public TextView retryButton;
    /**
     * mainLayout and noInternetLayout are shown in turn: refreshList and the retry path set one
     * VISIBLE and the other GONE.
     */
    public LinearLayout noInternetLayout,mainLayout;
    public TextView gujaratiButton,hindiButton,englishButton,punjabiButton;
    public LinearLayout trendingLayout,romanticLayout,cuteLayout,emotionalLayout,sadLayout,hindiLayout,heartBrokenLayout,funnyLayout,gujaratiLayout,weddingLayout;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public RecyclerView recyclerView;
    public VideoStatusAdapter adapter;
    /**
     * Shared by all language clicks; each click, or its gate callback, overwrites it just before
     * starting the activity.
     */
    public Intent intent;


    /**
     * The field initializer for title runs before this constructor body, so title starts as "Snake
     * Video Status" even though its declaration below gives an empty value.
     */
    public FreeAppSnakeVideoActivity() {
        items = new ArrayList<>();
        title = "Snake Video Status";
    }
/**
 * Each new VideoStatusAdapter in showVideos receives title. Category clicks set it first so the rebuilt
 * grid gets the matching label.
 */
public String title="";
    @Override
    public void onBackPressed() {
        // Back handling is handed to AdHelper.handleBackPress; this method itself only adds the
        // right-slide animation pair, the reverse of the left-slide used when opening a language
        // screen.
        AdHelper.handleBackPress();
        activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        // Two kinds of targets: the four language buttons open FreeAppSnakeanguageVideoActivity
        // with a list and a language name, while the ten category tiles set title and rebuild this
        // grid in place. Every case checks connectivity first and, when offline, shows a toast and
        // returns without navigating.
        switch (v.getId()){
            case R.id.imgGujarati:
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                // With skipLanguageGate set the screen opens at once; otherwise the same intent is
                // built only inside onContinue, so nothing opens unless ActionGate calls that
                // callback.
                if(FreeAppSnakeAppControllerJosh.skipLanguageGate){
                    intent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                    intent.putExtra("list", FreeAppSnakeStatusSplashActivity.gujaratiLanguageVideos);
                    intent.putExtra("language", "Gujarati");
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                }else {
                    // The callback writes the shared intent field when onContinue runs, not at
                    // click time.
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            intent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                            intent.putExtra("list", FreeAppSnakeStatusSplashActivity.gujaratiLanguageVideos);
                            intent.putExtra("language", "Gujarati");
                            startActivity(intent);
                            activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        }
                    }).runOnLanguage();
                }
                break;
            case R.id.imgHindi:
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same two branches as the Gujarati case, with hindiLanguageVideos and the label
                // "Hindi".
                if(FreeAppSnakeAppControllerJosh.skipLanguageGate){
                    intent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                    intent.putExtra("list", FreeAppSnakeStatusSplashActivity.hindiLanguageVideos);
                    intent.putExtra("language","Hindi");
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            intent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                            intent.putExtra("list", FreeAppSnakeStatusSplashActivity.hindiLanguageVideos);
                            intent.putExtra("language","Hindi");
                            startActivity(intent);
                            activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        }
                    }).runOnLanguage();
                }

                break;
            case R.id.imgEnglish:
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(FreeAppSnakeAppControllerJosh.skipLanguageGate){
                    intent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                    intent.putExtra("list", FreeAppSnakeStatusSplashActivity.englishLanguageVideos);
                    intent.putExtra("language","English");

                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            intent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                            intent.putExtra("list", FreeAppSnakeStatusSplashActivity.englishLanguageVideos);
                            intent.putExtra("language","English");

                            startActivity(intent);
                            activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        }
                    }).runOnLanguage();
                }
                break;
            case R.id.imgPunjabi:
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(FreeAppSnakeAppControllerJosh.skipLanguageGate){
                    intent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                    intent.putExtra("list", FreeAppSnakeStatusSplashActivity.punjabiLanguageVideos);
                    intent.putExtra("language","Punjabi");

                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            intent = new Intent(activity, FreeAppSnakeanguageVideoActivity.class);
                            intent.putExtra("list", FreeAppSnakeStatusSplashActivity.punjabiLanguageVideos);
                            intent.putExtra("language","Punjabi");

                            startActivity(intent);
                            activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        }
                    }).runOnLanguage();
                }
                break;
            case R.id.llTrending:
                // title is set before the connectivity check, so an offline tap still changes the
                // label that the next showVideos call passes to its adapter, while the grid keeps
                // its current entries.
                title="Trending Video Status";
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                // skipCategoryGate decides between calling showVideos now and calling it from the
                // gate's onContinue; either way the grid is rebuilt in this activity instead of a
                // new screen being opened.
                if (FreeAppSnakeAppControllerJosh.skipCategoryGate){
                    showVideos(FreeAppSnakeStatusSplashActivity.trendingVideos);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            showVideos(FreeAppSnakeStatusSplashActivity.trendingVideos);
                        }
                    }).runOnCategory();
                }
                break;
            case R.id.llRomantic:
                title="Romantic Video Status";
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryGate){
                    showVideos(FreeAppSnakeStatusSplashActivity.romanticVideos);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            showVideos(FreeAppSnakeStatusSplashActivity.romanticVideos);
                        }
                    }).runOnCategory();
                }break;
            case R.id.llCute:
                title="Cute Video Status";
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",20).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryGate){
                    showVideos(FreeAppSnakeStatusSplashActivity.cuteVideos);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            showVideos(FreeAppSnakeStatusSplashActivity.cuteVideos);
                        }
                    }).runOnCategory();
                }
                break;
            case R.id.llEmotional:
                title="Emotional Video Status";
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryGate){
                    showVideos(FreeAppSnakeStatusSplashActivity.emotionalVideos);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            showVideos(FreeAppSnakeStatusSplashActivity.emotionalVideos);
                        }
                    }).runOnCategory();
                }
                break;
            case R.id.llSad:
                title="Sad Full Screen";
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryGate){
                    showVideos(FreeAppSnakeStatusSplashActivity.sadVideos);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            showVideos(FreeAppSnakeStatusSplashActivity.sadVideos);
                        }
                    }).runOnCategory();
                }
                break;
            case R.id.llHindi:
                // This tile loads hindiVideos into this grid, unlike imgHindi, which opens the
                // language screen with hindiLanguageVideos.
                title="Hindi Video Status";
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryGate){
                    showVideos(FreeAppSnakeStatusSplashActivity.hindiVideos);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            showVideos(FreeAppSnakeStatusSplashActivity.hindiVideos);
                        }
                    }).runOnCategory();
                }
                break;
            case R.id.llFunny:
                title="Funny Video Status";
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryGate){
                    showVideos(FreeAppSnakeStatusSplashActivity.funnyVideos);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            showVideos(FreeAppSnakeStatusSplashActivity.funnyVideos);
                        }
                    }).runOnCategory();
                }
                break;
            case R.id.llHeartBroken:
                title="Heart Broken Status";
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryGate){
                    showVideos(FreeAppSnakeStatusSplashActivity.heartBrokenVideos);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            showVideos(FreeAppSnakeStatusSplashActivity.heartBrokenVideos);
                        }
                    }).runOnCategory();
                }
                break;
            case R.id.llWedding:
                title="Wedding Video Status";
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryGate){
                    showVideos(FreeAppSnakeStatusSplashActivity.weddingVideos);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            showVideos(FreeAppSnakeStatusSplashActivity.weddingVideos);
                        }
                    }).runOnCategory();
                }
                break;
            case R.id.llGujarati:
                // This tile loads gujaratiVideos into this grid, unlike imgGujarati, which opens
                // the language screen with gujaratiLanguageVideos.
                title="Gujarati Video Status";
                if(!AppUtils.isOnline(getApplicationContext())){
                    Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FreeAppSnakeAppControllerJosh.skipCategoryGate){
                    showVideos(FreeAppSnakeStatusSplashActivity.gujaratiVideos);
                }else {
                    new ActionGate(activity,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            showVideos(FreeAppSnakeStatusSplashActivity.gujaratiVideos);
                        }
                    }).runOnCategory();
                }
                break;
        }
    }
    /**
     * Made visible by the scroll listener set up in showVideos whenever the first visible position
     * is not 0; its click scrolls back to position 0.
     */
    public LinearLayout goToTopLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freeappsnake_watch_video);
        activity = this;


        // The ad load is started before any view setup, and the listener receives this activity;
        // nothing below waits for the ad result.
        nativeAd = new NativeAd(this, getResources().getString(R.string.Fb_Native));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new VideoNativeAdListener2(this))
                        .build());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Toolbar navigation goes through onBackPressed, so it gets the same AdHelper handling and
        // animation as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // imgDownloaded is looked up inside the toolbar view, so it has to be part of the
        // toolbar's layout; tapping it opens Downloaded.
        ImageView imgDownloaded=toolbar.findViewById(R.id.imgDownloaded);

        imgDownloaded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openActivity(activity, Downloaded.class);
            }
        });
        languageLayout=findViewById(R.id.llLanguage);
        categoryLayout=findViewById(R.id.llCategory);

        gujaratiButton=findViewById(R.id.imgGujarati);
        hindiButton=findViewById(R.id.imgHindi);
        englishButton=findViewById(R.id.imgEnglish);
        punjabiButton=findViewById(R.id.imgPunjabi);

        trendingLayout=findViewById(R.id.llTrending);
        romanticLayout=findViewById(R.id.llRomantic);
        cuteLayout=findViewById(R.id.llCute);
        emotionalLayout=findViewById(R.id.llEmotional);
        sadLayout=findViewById(R.id.llSad);
        hindiLayout=findViewById(R.id.llHindi);
        heartBrokenLayout=findViewById(R.id.llHeartBroken);
        funnyLayout=findViewById(R.id.llFunny);
        gujaratiLayout=findViewById(R.id.llGujarati);
        weddingLayout=findViewById(R.id.llWedding);

        // Tile widths come from the display width in pixels. With a 1080-pixel display each
        // language ImageView becomes 360 and each category LinearLayout 216; integer division
        // drops remainders, so 1000 gives 333 and 200.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // Only ImageView children are resized here, and only LinearLayout children in the loop
        // below; children of other types keep the widths from the layout.
        for (int i = 0; i < languageLayout.getChildCount(); i++) {
            View view = languageLayout.getChildAt(i);
            if (view instanceof ImageView) {
                    view.getLayoutParams().width = (width/3);
            }
        }
        for (int i = 0; i < categoryLayout.getChildCount(); i++) {
            View view = categoryLayout.getChildAt(i);
            if (view instanceof LinearLayout) {
                view.getLayoutParams().width = (width/5);
            }
        }

        // All fourteen tiles share this activity's onClick, which dispatches on the view id.
        gujaratiButton.setOnClickListener(this);
        hindiButton.setOnClickListener(this);
        englishButton.setOnClickListener(this);
        punjabiButton.setOnClickListener(this);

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

        // These lookups must come before the first showVideos call below, because showVideos and
        // refreshList use recyclerView, goToTopLayout, retryButton, mainLayout and
        // noInternetLayout.
        recyclerView = this.findViewById(R.id.recyclarView);
        mainLayout=findViewById(R.id.ll_mainlinear);
        noInternetLayout=findViewById(R.id.ll_nointernet);
        retryButton=findViewById(R.id.retry);
        goToTopLayout=findViewById(R.id.ll_gototop);

        // The first load is the snake list. With skipStartGate set it loads at once; otherwise it
        // goes through the start gate when online, or loads straight away when offline.
        if(FreeAppSnakeAppControllerJosh.skipStartGate){
            showVideos(FreeAppSnakeStatusSplashActivity.snakeVideos);
        }else {
            if(AppUtils.isOnline(getApplicationContext())){
                try {
                    // An exception thrown while building or running the gate is caught and
                    // ignored, which leaves the grid without an adapter until a category tile
                    // loads one.
                    new ActionGate(this, new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            showVideos(FreeAppSnakeStatusSplashActivity.snakeVideos);
                        }
                    }).runOnStart();
                }catch (Exception e){

                }
            }else {
                // showVideos still runs offline so that the retry button gets a listener holding
                // snakeVideos; refreshList returns early without filling items, and the two lines
                // below show the no-internet panel.
                showVideos(FreeAppSnakeStatusSplashActivity.snakeVideos);
                mainLayout.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);


            }
        }
    }



    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    /**
     * Rebuilds the grid for one collection: a new layout manager, scroll listeners, retry listener
     * and adapter, then a fresh refreshList. The first load and each category tap call it, so
     * everything set here replaces the setup from the previous call.
     */
    public void showVideos(Collection<? extends VideoUrls> collection) {
      // Eight spans per row: a span size of 8 fills a whole row and 4 fills half of one.
      final GridLayoutManager layoutManager = new GridLayoutManager(activity,8);
        // every seventh item spans the full row, the rest take half of it
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Worked layout: position 0 takes a full row, 1 and 2 share the next row, then 3
                // and 4, then 5 and 6, and 7 is full again, repeating every seven positions.
                return position%7==0?8:4;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // Removes the go-to-top listeners added by earlier showVideos calls, so each call leaves
        // just one of them; it does not touch the listener installed through setOnScrollListener.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any first visible position other than 0 shows the button, for example 3 after
                // scrolling past the first rows.
                goToTopLayout.setVisibility(layoutManager.findFirstVisibleItemPosition() != 0 ? View.VISIBLE : View.GONE);
            }
        });

        // setOnScrollListener holds a single listener, so each call replaces the one set before
        // it, including those from earlier showVideos calls.
        recyclerView.setOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // Load-more passes items itself, so refreshList appends a copy of the current
                // entries: 14 entries become 28, then 56, each time reshuffled.
                refreshList(items, true);
            }
        });

        goToTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        recyclerView.setOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                refreshList(items, true);

            }
        });
        // The retry listener keeps this call's collection, and every retry path reloads it.
        retryButton.setOnClickListener(new RetryListener(this, collection));
        // The adapter gets the title current at this moment. refreshList attaches it only when
        // called with fromScroll false.
        adapter = new VideoStatusAdapter(activity, items, title);
        // A fresh load: refreshList clears items, fills it from collection and attaches the
        // adapter just built.
        refreshList(collection, false);
    }



    /**
     * With fromScroll false the list is replaced and the adapter attached. With fromScroll true
     * the collection is appended and adapter.updateCount gets the new size. When offline, only the
     * panels change and the list is left as it was.
     */
    public void refreshList(final Collection<? extends VideoUrls> collection, final boolean fromScroll) {
        // Connectivity is checked on every call, including load-more, so going offline mid-scroll
        // hides the grid and leaves items unchanged.
        if(AppUtils.isOnline(getApplicationContext())){
            mainLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
        }else {
            mainLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (!fromScroll) {
            items.clear();
        }
        // addAll throws NullPointerException on a null collection, so each splash list has to be
        // non-null by the time it is shown; an empty one leaves items empty after a fresh load.
        items.addAll(collection);
        // The whole list is shuffled, not just the new entries, so after a load-more the rows
        // already on screen may show different videos; the span pattern depends only on position
        // and stays the same. The splash lists keep their order because only items is shuffled.
        Collections.shuffle(items);
        if (fromScroll) {
            // Load-more reuses the adapter from the last showVideos call, so adapter must already
            // exist; showVideos creates it before its first refreshList.
            adapter.updateCount(items.size());
        } else {
            // Attaching on each fresh load makes the grid show the adapter created by the latest
            // showVideos call.
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Click handler for the retry button. Because it holds a collection instead of reading items,
     * a retry after load-more starts again from the original list rather than the doubled one.
     */
    public static class RetryListener implements View.OnClickListener
    {
        public final FreeAppSnakeVideoActivity activity;
        /**
         * Raw Collection, so whatever showVideos passed in is handed back to refreshList without a
         * type check.
         */
        public final Collection collection;

        public RetryListener(final FreeAppSnakeVideoActivity activity, final Collection collection) {
            this.activity = activity;
            this.collection = collection;
        }

        @Override
        public void onClick(final View view) {
            // Offline taps do nothing: no toast is shown and the no-internet panel stays up.
            if (!AppUtils.isOnline(activity.getApplicationContext())) {
                return;
            }
            // The start gate is checked before the category flags. Every path reloads the held
            // collection: through the start gate, directly with skipCategoryGate, or through the
            // category gate.
            if (!FreeAppSnakeAppControllerJosh.skipStartGate) {
                try {
                    // activity.activity is the outer activity's own activity field, assigned in
                    // onCreate. An exception from the gate is caught and ignored, so the panels
                    // stay as they are.
                    new ActionGate(activity.activity, new ConnectedCallback(this)).runOnStart();
                }catch (Exception e){

                }
            }
            else if (FreeAppSnakeAppControllerJosh.skipCategoryGate) {
                // No gate runs on this path, so the panels switch and the list reloads right away,
                // using the adapter and title from the last showVideos call.
                activity.mainLayout.setVisibility(View.VISIBLE);
                activity.noInternetLayout.setVisibility(View.GONE);
                activity.refreshList(collection, false);
                return;
            }else {
                // The reload happens only if the category gate calls RetryCallback.onContinue.
                new ActionGate(activity.activity, new RetryCallback(this)).runOnCategory();

            }
        }

        /**
         * Gate callback used by the retry button's start-gate path. It reloads the collection held by the
         * retry listener.
         */
        public static class ConnectedCallback implements ActionGate.Callback
        {
            public final RetryListener retryListener;

            public ConnectedCallback(RetryListener retryListener) {
                this.retryListener = retryListener;
            }

            @Override
            public void onContinue() {
                // refreshList replaces items with the held collection and reattaches the current
                // adapter before the panels are switched.
                retryListener.activity.refreshList(retryListener.collection, false);
                retryListener.activity.mainLayout.setVisibility(View.VISIBLE);
                retryListener.activity.noInternetLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Gate callback for the retry button's category-gate path; it runs the same reload and
         * panel switch as ConnectedCallback.
         */
        public static class RetryCallback implements ActionGate.Callback
        {
            public final RetryListener retryListener;

            public RetryCallback(RetryListener retryListener) {
                this.retryListener = retryListener;
            }

            @Override
            public void onContinue() {
                retryListener.activity.refreshList(retryListener.collection, false);
                retryListener.activity.mainLayout.setVisibility(View.VISIBLE);
                retryListener.activity.noInternetLayout.setVisibility(View.GONE);
            }
        }
    }
}
