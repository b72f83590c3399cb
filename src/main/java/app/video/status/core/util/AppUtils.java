/*
 * Thin wrappers: the online check delegates to NetworkUtils, and openActivity starts the given
 * class with an explicit intent from the calling activity.
 */
package app.video.status.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.utils.NetworkUtils;

public class AppUtils {

    public static boolean isOnline(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static void openActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }
}
