/*
 * Shows the ad layout and requests one native ad. Its listener receives this activity, so the ad's
 * callbacks can reach the screen's views.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.normevan.snacklitemoj.R;

import app.ads.DownloadedNativeAdListener;

/**
 * The Downloaded screen, opened from the video grid's toolbar: it shows a banner ad.
 */
public class Downloaded extends AppCompatActivity {
    /**
     * These fields are public so the listener can reach them; this class itself assigns only the
     * ad.
     */
    public NativeAd nativeBannerAd;
    public NativeAdLayout nativeBannerAdLayout;
    public LinearLayout bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_screen);

        nativeBannerAd = new NativeAd(this, getString(R.string.Fb_Native));
        // Loading is asynchronous, and the listener's callbacks arrive after onCreate returns.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new DownloadedNativeAdListener(this)).build());
    }
}
