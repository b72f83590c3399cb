package app.helper;

import android.app.Activity;
import android.util.Log;

import java.util.Timer;

/**
 * The timer and log of the screens that wait for an interstitial to close.
 */
public class AdViewHelper {

    public static Timer createTimer(Activity activity) {
        return new Timer();
    }

    public static String buildKey(String suffix) {
        return "FB_Intertitial" + suffix;
    }

    public static void logAdState(String tag, boolean dismissed, String message) {
        Log.d(tag, message + " dismissed=" + dismissed);
    }
}
