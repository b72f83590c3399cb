/*
 * Draws a loaded Audience Network banner-style native ad into the native_ad_containerbanner slot
 * of FreeAppSnakeanguageVideoActivity. The activity must hold the ad in nativeAd before loading
 * finishes, because onAdLoaded acts only on that object. It rebuilds the container and stores the
 * container and inflated view in the activity's nativeAdLayout and nativeAdView fields. It then
 * binds the text and button, and registers the view for clicks last, once everything is bound and
 * attached.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeanguageVideoActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import app.util.AdViewHelper;

import java.util.ArrayList;

public class LanguageVideoNativeAdListener implements NativeAdListener {

    private final FreeAppSnakeanguageVideoActivity activity;

    public LanguageVideoNativeAdListener(FreeAppSnakeanguageVideoActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only handle the ad currently held by the activity
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        // Unregister last ad
        activity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_containerbanner);
        activity.nativeAdLayout.removeAllViews();
         LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
         activity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unitmitron, activity.nativeAdLayout, false);
        // The layout was inflated with attachToRoot false, so the container only supplied layout
        // params and this addView attaches it. The cast requires the layout's root to be a
        // LinearLayout.
        activity.nativeAdLayout.addView( activity.nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView( activity,  activity.nativeAd, activity.nativeAdLayout);
        // ad_choices_container is looked up across the whole activity, which by now includes the
        // attached ad view. Clearing before inserting at index 0 keeps a single options view when
        // onAdLoaded runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon =  activity.nativeAdView.findViewById(R.id.native_icon_view);
        // These lookups are scoped to the inflated ad view, so an id absent from that layout
        // yields null and the setText calls below throw.
        TextView nativeAdTitle =  activity.nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext =  activity.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel =  activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction =  activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText( activity.nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText( activity.nativeAd.getAdSocialContext());
        // INVISIBLE, unlike GONE, keeps the button's space, so the layout does not shift for an ad
        // without a call to action.
        nativeAdCallToAction.setVisibility( activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText( activity.nativeAd.getAdCallToAction());

        // Create a list of clickable views
        ArrayList<View> clickableViews = AdViewHelper.prepareBannerClickableViews( activity.nativeAd, sponsoredLabel, nativeAdTitle, nativeAdCallToAction);

        // Register the ad views for interaction.
        activity.nativeAd.registerViewForInteraction( activity.nativeAdView, nativeAdIcon, clickableViews);
    }

    /**
     * Like onError, this and the two callbacks below are empty, so clicks, impressions and media
     * downloads are ignored here.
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
