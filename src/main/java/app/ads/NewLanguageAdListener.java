/*
 * Renders a native banner ad on the NewLanguage screen once it loads. The screen owns the ad
 * object in secondNativeAd, and this listener checks each load callback against it. On a match it
 * rebuilds the banner container, writes the container and the inflated view back into
 * secondNativeAdLayout and bannerAdView, fills in the advertiser text and button, and registers
 * the views for clicks. Unregistering before re-inflating, and clearing containers before adding
 * to them, keep a repeat load from stacking views. The error, click, impression and media
 * callbacks do nothing.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.joshindianapp.Data.NewLanguage;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

import app.util.AdViewHelper;

public class NewLanguageAdListener implements NativeAdListener {
    /**
     * Screen that supplies the ad and its views, and holds the fields this listener writes into.
     */
    public final NewLanguage newLanguage;

    public NewLanguageAdListener(NewLanguage newLanguage) {
        this.newLanguage = newLanguage;
    }

    /**
     * Failures are ignored, so the container keeps whatever an earlier load put there.
     */
    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Identity check: a callback for an ad that has since been replaced, or one arriving when
        // none is set, is dropped.
        if (newLanguage.secondNativeAd == null || newLanguage.secondNativeAd != ad) {
            // Only the currently requested ad is shown
            return;
        }
        // Unregister any previously registered views
        newLanguage.secondNativeAd.unregisterView();

        // Add the Ad view into the ad container.
        newLanguage.secondNativeAdLayout = newLanguage.findViewById(R.id.native_ad_containerbanner);
        newLanguage.secondNativeAdLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(newLanguage);
        // Inflate the Ad view.
        newLanguage.bannerAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unitmitron, newLanguage.secondNativeAdLayout, false);
        // The container was cleared above, so this view replaces any from an earlier load.
        newLanguage.secondNativeAdLayout.addView(newLanguage.bannerAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = newLanguage.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(newLanguage, newLanguage.secondNativeAd, newLanguage.secondNativeAdLayout);
        // Cleared first so that a repeated load leaves a single options view, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = newLanguage.bannerAdView.findViewById(R.id.native_icon_view);
        // Looked up inside the inflated banner. If the layout lacks one of these ids the lookup
        // returns null and the setText calls below throw.
        TextView nativeAdTitle = newLanguage.bannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = newLanguage.bannerAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = newLanguage.bannerAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = newLanguage.bannerAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(newLanguage.secondNativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(newLanguage.secondNativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        nativeAdCallToAction.setVisibility(newLanguage.secondNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(newLanguage.secondNativeAd.getAdCallToAction());


        // Create a list of clickable views
        ArrayList<View> clickableViews = AdViewHelper.getClickableViews(newLanguage.secondNativeAd, sponsoredLabel, nativeAdTitle, nativeAdCallToAction);

        // Register the views to listen for clicks.
        newLanguage.secondNativeAd.registerViewForInteraction(newLanguage.bannerAdView, nativeAdIcon, clickableViews);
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
