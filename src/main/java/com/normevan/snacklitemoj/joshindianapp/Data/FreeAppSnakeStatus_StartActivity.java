/*
 * Requests two native ads with the same placement string, one through StatusNativeAdListener and
 * one through StartBannerAdListener. Each listener receives this activity so it can reach the
 * screen's views. Both loads are asynchronous and independent, so either ad may arrive first.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.normevan.snacklitemoj.R;

import app.ads.StatusNativeAdListener;
import app.ads.StartBannerAdListener;

/**
 * A screen that shows a native ad and a banner ad.
 */
public class FreeAppSnakeStatus_StartActivity extends AppCompatActivity {
    /**
     * These fields are public so the listeners can reach them; this class assigns only the two
     * ads.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;
    public NativeAd nativeBannerAd;
    public NativeAdLayout nativeBannerAdLayout;
    public LinearLayout bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_screen);

        nativeAd = new NativeAd(this, getString(R.string.Fb_Native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new StatusNativeAdListener(this)).build());
        // This is a second, separate NativeAd instance for the banner, with its own load and
        // listener, even though the placement string is the same.
        nativeBannerAd = new NativeAd(this, getString(R.string.Fb_Native));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new StartBannerAdListener(this)).build());
    }
}
