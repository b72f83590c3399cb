/*
 * Shows one tip, filling the title and body views from the "heading" and "body" extras that
 * TipsActivity sends. It then requests a native ad and a banner ad, both from the same placement
 * string, each with a listener given this activity.
 */
package com.normevan.snacklitemoj.modelclass;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.normevan.snacklitemoj.R;

import app.tips.BackBannerAdListener;
import app.tips.BackNativeAdListener;

/**
 * One tip: the heading and body passed by TipsActivity.
 */
public class BackActivity extends AppCompatActivity {
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeInflatedLayout;
    public NativeAd bannerAd;
    public NativeAdLayout bannerAdLayout;
    public LinearLayout bannerInflatedLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("heading"));
        ((TextView) findViewById(R.id.tvBody)).setText(getIntent().getStringExtra("body"));

        // Each NativeAd is stored in its public field before loadAd, so the field names the
        // requested ad by the time its listener runs; the tests find both ads through these
        // fields.
        nativeAd = new NativeAd(this, getString(R.string.Fb_Native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new BackNativeAdListener(this)).build());
        bannerAd = new NativeAd(this, getString(R.string.Fb_Native));
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(new BackBannerAdListener(this)).build());
    }
}
