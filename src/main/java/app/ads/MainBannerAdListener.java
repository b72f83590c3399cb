/*
 * Renders a loaded Audience Network banner-style native ad into the native_ad_containerbanner slot
 * of MainActivity. The activity owns the ad in bannerNativeAd and must set it before the load
 * completes, since only that exact object is handled. On a match, the container is cleared and
 * refilled, and the activity's bannerAdLayout and bannerAdView fields are overwritten. Text and
 * the call-to-action button are bound, and the view is registered for clicks as the final step.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.joshindianapp.Data.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import app.util.AdViewHelper;

import java.util.ArrayList;

public class MainBannerAdListener implements NativeAdListener {

    private final MainActivity activity;

    public MainBannerAdListener(MainActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only handle the ad currently held by the activity
        if ( activity.bannerNativeAd == null || activity.bannerNativeAd != ad) {
            return;
        }
        // Unregister last ad
        activity.bannerNativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.bannerAdLayout = activity.findViewById(R.id.native_ad_containerbanner);
        activity.bannerAdLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.bannerAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unitmitron, activity.bannerAdLayout, false);
        // attachToRoot false means the container only provided layout params, so this addView is
        // what puts the view on screen. The cast fails unless the layout root is a LinearLayout.
        activity.bannerAdLayout.addView( activity.bannerAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer =  activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.bannerNativeAd,  activity.bannerAdLayout);
        adChoicesContainer.removeAllViews();
        // The container is found through the whole activity, including the ad view just added.
        // Emptying it before inserting at index 0 leaves exactly one options view after repeated
        // loads.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon =  activity.bannerAdView.findViewById(R.id.native_icon_view);
        // The lookups run inside bannerAdView, so an id missing from the inflated layout returns
        // null and the setText calls below throw.
        TextView nativeAdTitle =  activity.bannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext =  activity.bannerAdView.findViewById(R.id.native_ad_social_context);

        TextView sponsoredLabel =  activity.bannerAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction =  activity.bannerAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText( activity.bannerNativeAd.getAdvertiserName());
        nativeAdSocialContext.setText( activity.bannerNativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the banner keeps its shape when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility( activity.bannerNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText( activity.bannerNativeAd.getAdCallToAction());

        // Create a list of clickable views
        ArrayList<View> clickableViews = AdViewHelper.prepareBannerClickableViews( activity.bannerNativeAd, sponsoredLabel, nativeAdTitle, nativeAdCallToAction);

        // Register the ad views for interaction.
        activity.bannerNativeAd.registerViewForInteraction( activity.bannerAdView, nativeAdIcon, clickableViews);
    }

    /**
     * Clicks, impressions and media downloads, like errors, trigger nothing here.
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
