package app.video.status.core.util;

import android.app.Activity;

import app.utils.AdGate;

/**
 * The interstitial before the first grid, a category or a language: onContinue runs once it closes.
 */
public class ActionGate {
    public interface Callback {
        void onContinue();
    }

    private final AdGate adGate;

    public ActionGate(Activity activity, final Callback callback) {
        adGate = new AdGate(activity, new AdGate.Callback() {
            @Override
            public void onAdClosed() {
                callback.onContinue();
            }
        });
    }

    public void runOnStart() {
        adGate.loadAd();
    }

    public void runOnCategory() {
        adGate.showAd();
    }

    public void runOnLanguage() {
        adGate.showAd();
    }
}
