/*
 * Renders a native banner ad into the Downloaded screen once the ads SDK reports it loaded. In
 * onAdLoaded it reads the screen's nativeBannerAd and writes its nativeBannerAdLayout and
 * bannerAdView fields, so the screen must assign nativeBannerAd before loading. The banner
 * replaces the container's contents, gets an AdChoices control and the ad's text, and is then
 * registered so the SDK handles taps and impressions; the other callbacks do nothing.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.joshindianapp.Data.Downloaded;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import app.util.AdViewHelper;

import java.util.ArrayList;

public class DownloadedNativeAdListener implements NativeAdListener {

    /**
     * Screen whose ad fields this listener reads and overwrites on every load.
     */
    private final Downloaded activity;

    public DownloadedNativeAdListener(Downloaded activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so a failed load leaves the container as it was.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad the screen currently holds is shown; a callback for a replaced ad returns
        // without touching any view.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }

        // Inflate Native Ad into Container
        activity.nativeBannerAd.unregisterView();
        // Looked up again on each load, after unregisterView has detached views from any earlier
        // registration.
        activity.nativeBannerAdLayout = activity.findViewById(R.id.native_ad_containerbanner);
        // Clearing first keeps a repeated load from stacking a second banner.
        activity.nativeBannerAdLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with attachToRoot false so the container's layout params apply, then added by
        // hand below.
        activity.bannerAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unitmitron,
                activity.nativeBannerAdLayout, false);
        activity.nativeBannerAdLayout.addView(activity.bannerAdView);

        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeBannerAdLayout);
        // Emptied before adding, so repeated loads leave exactly one AdChoices control.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIconView = activity.bannerAdView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = activity.bannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.bannerAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.bannerAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.bannerAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeBannerAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(!activity.nativeBannerAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());

        ArrayList<View> clickableViews = AdViewHelper.collectBannerClickViews(activity.nativeBannerAd, sponsoredLabel,
                nativeAdTitle, nativeAdCallToAction);
        // Comes after the views are filled; the icon view receives the ad icon and the returned
        // list decides which views react to taps.
        activity.nativeBannerAd.registerViewForInteraction(activity.bannerAdView, nativeAdIconView, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
    @Override
    public void onMediaDownloaded(Ad ad) {

    }

}
