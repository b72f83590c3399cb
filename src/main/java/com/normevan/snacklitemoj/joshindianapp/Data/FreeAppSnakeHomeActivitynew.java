/*
 * Requests two native ads with the same placement string, each through its own listener that
 * receives this activity, then checks connectivity once. When the device is offline, it shows a
 * dialog that cannot be cancelled, and its retry button is handled by InternetCheckClickListener.
 * The dialog is kept in a static field so that other code can reach and dismiss it.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.normevan.snacklitemoj.R;

import app.ads.HomeBannerAdListener;
import app.ads.HomeNativeAdListener;
import app.ads.InternetCheckClickListener;
import app.utils.NetworkUtils;

/**
 * The home screen: its two ads, and a dialog that stays until the device is online.
 */
public class FreeAppSnakeHomeActivitynew extends AppCompatActivity {
    /**
     * This is assigned only when the device is offline at creation, so it can be null or still
     * refer to a dialog from an earlier instance.
     */
    public static Dialog internetDialog;

    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;
    public NativeAd nativeBannerAd;
    public NativeAdLayout nativeBannerAdLayout;
    public LinearLayout bannerAdView;

    /**
     * A static wrapper, so code holding only an activity can repeat the same check.
     */
    public static boolean isNetworkConnected(Activity activity) {
        return NetworkUtils.isNetworkAvailable(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_screen);

        nativeAd = new NativeAd(this, getString(R.string.Fb_Native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new HomeNativeAdListener(this)).build());
        nativeBannerAd = new NativeAd(this, getString(R.string.Fb_Native));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new HomeBannerAdListener(this)).build());

        // The check runs after both ad loads are started, so the ads are requested even when the
        // device is offline.
        if (!isNetworkConnected(this)) {
            internetDialog = new Dialog(this);
            internetDialog.setContentView(R.layout.internet_dialog);
            // With cancelling off, neither back nor a touch outside closes the dialog; only code
            // can dismiss it.
            internetDialog.setCancelable(false);
            internetDialog.findViewById(R.id.btnRetry).setOnClickListener(new InternetCheckClickListener(this));
            internetDialog.show();
        }
    }
}
