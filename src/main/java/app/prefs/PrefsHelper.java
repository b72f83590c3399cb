/*
 * Reads and writes private SharedPreferences through the application instance, so the
 * application's onCreate must have run before any call. Points are kept as a string under "point"
 * in "UserData" and read as "0" until written.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;

/**
 * The app's stored values; the user's points live in "UserData".
 */
public class PrefsHelper {

    public static SharedPreferences getPreferences(String name) {
        return FreeAppSnakeAppControllerJosh.instance.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        getPreferences("UserData").edit().putString(key, value).apply();
    }

    public static String getPoint() {
        return getPreferences("UserData").getString("point", "0");
    }
}
