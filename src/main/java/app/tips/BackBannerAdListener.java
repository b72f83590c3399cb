package app.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.modelclass.BackActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

import app.util.AdViewHelper;

/**
 * Draws the loaded banner ad into the back screen's banner container and stores the inflated views
 * on that activity.
 */
public class BackBannerAdListener implements NativeAdListener {
    public final BackActivity activity;

    public BackBannerAdListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Callbacks for any ad other than the one now held in bannerAd are dropped, so only that
        // instance is drawn.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            // Only the currently requested ad is shown
            return;
        }
        // Unregister any previously registered views
        activity.bannerAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.bannerAdLayout = activity.findViewById(R.id.native_ad_containerbanner);
        activity.bannerAdLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.bannerInflatedLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unitmitron, activity.bannerAdLayout, false);
        // The container was cleared above, so this view replaces any from an earlier load.
        activity.bannerAdLayout.addView(activity.bannerInflatedLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.bannerAd, activity.bannerAdLayout);
        // Emptied first so exactly one options view stays in the choices container after repeated
        // loads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = activity.bannerInflatedLayout.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = activity.bannerInflatedLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.bannerInflatedLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.bannerInflatedLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.bannerInflatedLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.bannerAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when there is no call to action; GONE would shift the
        // row.
        nativeAdCallToAction.setVisibility(activity.bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.bannerAd.getAdCallToAction());


        // Create a list of clickable views
        ArrayList<View> clickableViews = AdViewHelper.getClickableViews(activity.bannerAd, sponsoredLabel, nativeAdTitle, nativeAdCallToAction);

        // Register the views to listen for clicks.
        activity.bannerAd.registerViewForInteraction(activity.bannerInflatedLayout, nativeAdIcon, clickableViews);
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
