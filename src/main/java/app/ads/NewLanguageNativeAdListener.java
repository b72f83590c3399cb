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
import app.util.AdViewHelper;

import java.util.ArrayList;

/**
 * Fills NewLanguage's native ad slot (native_ad_container) from its nativeAd field. The inflated
 * ad view is stored in nativeAdView, which later serves as the root for interaction registration.
 */
public class NewLanguageNativeAdListener implements NativeAdListener {

    private final NewLanguage activity;

    public NewLanguageNativeAdListener(NewLanguage activity)
    {
        this.activity=activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only handle the ad currently held by the activity
        if ( activity.nativeAd == null || activity.nativeAd != ad) {
            // The check compares references. A callback from an ad the activity no longer holds
            // stops here, before any view or registration changes.
            return;
        }
        // Unregister last ad
        activity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        activity.nativeAdLayout.removeAllViews();
        // attachToRoot false uses the container only for layout params. The addView below attaches
        // nativeAdView.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.nativeAdView =( LinearLayout) inflater.inflate(R.layout.vigonativeads, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView( activity.nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer =  activity.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView( activity, activity.nativeAd,  activity.nativeAdLayout);
        // Clearing first keeps a single choices icon when this runs for more than one load.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        // Create native UI using the ad metadata.
        MediaView nativeAdIcon =  activity.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle =  activity.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia =  activity.nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext =  activity.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody =  activity.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel =  activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction =  activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);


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
        // The call-to-action button is appended here, so it is clickable whatever the helper
        // returned. Its visibility follows bindAdTexts: VISIBLE when true, INVISIBLE (space kept)
        // when false.
        clickableViews.add(nativeAdCallToAction);

        // Register the ad views for interaction.
        activity.nativeAd.registerViewForInteraction(
                 activity.nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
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
