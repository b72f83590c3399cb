/*
 * Same loading flow for the BackActivity screen. When the ad held in its nativeAd field loads, the
 * listener swaps a fresh layout into the native ad container and records the container and layout
 * on the activity. It then attaches the ad options view and registers the media, icon and
 * clickable views with the ad. The other ad callbacks do nothing, so a load error leaves the slot
 * unchanged.
 */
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

public class BackNativeAdListener implements NativeAdListener {

    /**
     * Owner of the ad object and of the layout fields written during a load.
     */
    public final BackActivity activity;

    public BackNativeAdListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Guards against stale or unrequested callbacks by comparing object identity with the
        // activity's current ad.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            // Only the currently requested ad is shown
            return;
        }
        // Unregister any previously registered views
        activity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        // Emptying the container first means each load leaves exactly one inflated layout in it.
        activity.nativeAdLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.nativeInflatedLayout = (LinearLayout) inflater.inflate(R.layout.vigonativeads, activity.nativeAdLayout, false);
        // The container was cleared above, so this view replaces any from an earlier load.
        activity.nativeAdLayout.addView(activity.nativeInflatedLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        // Removing the old options views keeps a single one at the front of the choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = activity.nativeInflatedLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.nativeInflatedLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.nativeInflatedLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.nativeInflatedLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.nativeInflatedLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.nativeInflatedLayout.findViewById(R.id.native_ad_sponsored_label);
        // Each id is looked up in the inflated layout, not the activity, so matching ids elsewhere
        // on the screen are not picked up.
        Button nativeAdCallToAction = activity.nativeInflatedLayout.findViewById(R.id.native_ad_call_to_action);

        int visibility = AdViewHelper.hasAdText(activity.nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE;
        ArrayList<View> clickableViews = AdViewHelper.getClickableViewsWithButton(nativeAdCallToAction, visibility, activity.nativeAd, sponsoredLabel, nativeAdTitle);
        // The call-to-action is always appended to the clickable list, whatever visibility value
        // was computed above.
        clickableViews.add(nativeAdCallToAction);

        activity.nativeAd.registerViewForInteraction(activity.nativeInflatedLayout, nativeAdMedia, nativeAdIcon, clickableViews);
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
