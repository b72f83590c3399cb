/*
 * Fills FreeAppSnakeStatus_StartActivity's native_ad_container with a full native ad from the
 * vigonativeads layout, with both media and icon views. The activity must already hold the ad in
 * nativeAd when loading completes, because other objects are ignored. The inflated view is kept in
 * a local variable and also written to the activity's nativeAdView, next to nativeAdLayout. Text
 * and clickable views are set up through AdViewHelper, and registration for interaction happens
 * last.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeStatus_StartActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import app.util.AdViewHelper;

import java.util.ArrayList;

public class StatusNativeAdListener implements NativeAdListener {
    private final FreeAppSnakeStatus_StartActivity activity;
    
    public StatusNativeAdListener(FreeAppSnakeStatus_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The comparison is by reference, so a callback for an ad the activity has already
        // replaced returns with no view changes.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            // Only handle the ad currently held by the activity
            return;
        }
        // Unregister last ad
        activity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        // Clearing first keeps repeated loads from stacking ad views.
        activity.nativeAdLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.vigonativeads, activity.nativeAdLayout, false);
        // The field and the local refer to the same view, so the lookups below use the local while
        // registration reads the field. The inflate call used attachToRoot false, so the addView
        // that follows is what attaches the view.
        activity.nativeAdView = adView;
        activity.nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // The activity-wide lookup also reaches inside the ad view attached above. Emptying the
        // container before inserting at index 0 keeps one options view.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        // These lookups are scoped to adView, so an id missing from the layout returns null and
        // breaks when it is used.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Create a list of clickable views
        ArrayList<View> clickableViews = AdViewHelper.prepareClickableViews(nativeAdCallToAction,
                AdViewHelper.bindAdTexts(
                        activity.nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext
                ) ?
                        View.VISIBLE : View.INVISIBLE,
                activity.nativeAd,
                sponsoredLabel,
                nativeAdTitle
        );
        // The button is appended after prepareClickableViews returns. In that call, bindAdTexts
        // runs first, and its boolean chooses VISIBLE or INVISIBLE, which is passed in with the
        // button.
        clickableViews.add(nativeAdCallToAction);

        // Register the ad views for interaction.
        activity.nativeAd.registerViewForInteraction(
                activity.nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * This callback and the two below are empty, like onError.
     */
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
