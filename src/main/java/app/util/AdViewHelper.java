package app.util;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;

/**
 * Fills a native ad's views and lists the ones that open it.
 */
public class AdViewHelper {

    /** Sets the sponsored label; the title and the button open the ad. */
    public static ArrayList<View> getClickableViews(NativeAd ad, TextView sponsoredLabel, TextView title, Button callToAction) {
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        ArrayList<View> views = new ArrayList<>();
        views.add(title);
        views.add(callToAction);
        return views;
    }

    /** Sets the title, body and social context; true when the ad has a call to action. */
    public static boolean hasAdText(NativeAd ad, TextView title, TextView body, TextView socialContext) {
        title.setText(ad.getAdvertiserName());
        body.setText(ad.getAdBodyText());
        socialContext.setText(ad.getAdSocialContext());
        return ad.hasCallToAction();
    }

    /** Sets the button and the sponsored label; the title opens the ad (callers add the button). */
    public static ArrayList<View> getClickableViewsWithButton(Button callToAction, int visibility, NativeAd ad,
            TextView sponsoredLabel, TextView title) {
        callToAction.setVisibility(visibility);
        callToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        ArrayList<View> views = new ArrayList<>();
        views.add(title);
        return views;
    }

    public static ArrayList<View> collectBannerClickViews(NativeAd ad, TextView sponsoredLabel, TextView title, Button callToAction) {
        return getClickableViews(ad, sponsoredLabel, title, callToAction);
    }

    public static ArrayList<View> prepareBannerClickableViews(NativeAd ad, TextView sponsoredLabel, TextView title, Button callToAction) {
        return getClickableViews(ad, sponsoredLabel, title, callToAction);
    }

    public static boolean bindNativeAdTexts(NativeAd ad, TextView title, TextView body, TextView socialContext) {
        return hasAdText(ad, title, body, socialContext);
    }

    public static boolean bindAdTexts(NativeAd ad, TextView title, TextView body, TextView socialContext) {
        return hasAdText(ad, title, body, socialContext);
    }

    public static ArrayList<View> collectNativeClickViews(Button callToAction, int visibility, NativeAd ad,
            TextView sponsoredLabel, TextView title) {
        return getClickableViewsWithButton(callToAction, visibility, ad, sponsoredLabel, title);
    }

    public static ArrayList<View> prepareClickableViews(Button callToAction, int visibility, NativeAd ad,
            TextView sponsoredLabel, TextView title) {
        return getClickableViewsWithButton(callToAction, visibility, ad, sponsoredLabel, title);
    }
}
