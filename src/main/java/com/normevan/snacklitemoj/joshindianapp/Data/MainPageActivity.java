/*
 * Uses the same layout and ad setup as the other ad screen, with the MainPage listener pair. A
 * repeated onAdLoaded for nativeAd leaves nativeAdLayout with one child, the current nativeAdView,
 * so a reload replaces the ad view rather than stacking a second one.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.normevan.snacklitemoj.R;

import app.ads.MainPageNativeAdListener;
import app.ads.MainPageBannerAdListener;

/**
 * A screen that shows a native ad and a banner ad.
 */
public class MainPageActivity extends AppCompatActivity {
    /**
     * Assigned before loadAd, so the field already holds the requested ad when its listener is
     * called back.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;
    public NativeAd bannerNativeAd;
    public NativeAdLayout bannerAdLayout;
    public LinearLayout bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_screen);

        nativeAd = new NativeAd(this, getString(R.string.Fb_Native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new MainPageNativeAdListener(this)).build());
        bannerNativeAd = new NativeAd(this, getString(R.string.Fb_Native));
        bannerNativeAd.loadAd(bannerNativeAd.buildLoadAdConfig().withAdListener(new MainPageBannerAdListener(this)).build());
    }
}
