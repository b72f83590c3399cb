/*
 * Shows a full native ad, with media, icon, title, body and social context, in the home screen
 * once the ad loads. The listener reads the screen's nativeAd and stores the container and
 * inflated view into nativeAdLayout and nativeAdView. Text binding and click-view collection go
 * through AdViewHelper, whose returned flag sets the call-to-action button's visibility, and the
 * result is registered with the SDK. Every other callback is empty.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeHomeActivitynew;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import app.util.AdViewHelper;

import java.util.ArrayList;

public class HomeNativeAdListener implements NativeAdListener {

    /**
     * Home screen whose ad fields this listener reads and overwrites.
     */
    private final FreeAppSnakeHomeActivitynew activity;

    public HomeNativeAdListener(FreeAppSnakeHomeActivitynew activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so a failed load keeps the current container contents.
     */
    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Read once so the check and every later use refer to the same ad even if the field is
        // reassigned.
        NativeAd nativeAd = activity.nativeAd;
        // A callback for any ad but the current one is dropped.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }

        // Inflate Native Ad into Container
        nativeAd.unregisterView();
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        // Clearing first keeps a reload from adding a second ad view.
        activity.nativeAdLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated unattached so the container's layout params apply, then added below.
        activity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.vigonativeads, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.nativeAdView);

        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdLayout);
        // Emptied before adding so a single AdChoices control remains.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = activity.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // The returned flag tells whether the ad has a call to action and sets the button's
        // visibility on the next call.
        boolean hasCallToAction = AdViewHelper.bindNativeAdTexts(nativeAd, nativeAdTitle, nativeAdBody,
                nativeAdSocialContext);
        ArrayList<View> clickableViews = AdViewHelper.collectNativeClickViews(nativeAdCallToAction,
                !hasCallToAction ? View.INVISIBLE : View.VISIBLE, nativeAd, sponsoredLabel, nativeAdTitle);
        // The button is appended to the list the helper returns, so taps on it are handled too.
        clickableViews.add(nativeAdCallToAction);
        // The media view receives the main creative and the icon view the ad icon.
        nativeAd.registerViewForInteraction(activity.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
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
