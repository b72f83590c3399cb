package app.utils;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.joshindianapp.Data.FB_Intertitial;

/**
 * Puts an interstitial ad before an action: the callback runs once the ad has closed, or at once
 * when it fails.
 */
public class AdGate {
    public interface Callback {
        void onAdClosed();
    }

    private final Activity activity;
    private final Callback callback;

    public AdGate(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Loads and shows the ad, and calls back when it is dismissed. */
    public void loadAd() {
        load(false);
    }

    public void showAd() {
        load(false);
    }

    /** Calls back as soon as the ad is displayed; the caller waits on FB_Intertitial's flags. */
    public void showAdWithCallback() {
        load(true);
    }

    private void load(boolean callBackOnDisplay) {
        InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getString(R.string.Fb_Native));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new FB_Intertitial(callback, callBackOnDisplay)).build());
    }
}
