/*
 * Builds the ad screen and requests two native ads from the same placement string, each with its
 * own listener given this activity. The listeners draw into the public layout and view fields. The
 * banner listener ignores any ad object other than bannerNativeAd, so each field is assigned
 * before its loadAd call.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.normevan.snacklitemoj.R;

import app.ads.MainNativeAdListener;
import app.ads.MainBannerAdListener;

/**
 * A screen that shows a native ad and a banner ad.
 */
public class MainActivity extends AppCompatActivity {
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
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new MainNativeAdListener(this)).build());
        bannerNativeAd = new NativeAd(this, getString(R.string.Fb_Native));
        bannerNativeAd.loadAd(bannerNativeAd.buildLoadAdConfig().withAdListener(new MainBannerAdListener(this)).build());
    }
}
