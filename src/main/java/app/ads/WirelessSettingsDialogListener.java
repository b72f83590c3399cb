/*
 * Dialog button handler that opens the system wireless settings screen from the tips activity,
 * whatever button was pressed.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.normevan.snacklitemoj.joshindianapp.Data.TipsActivity;

public class WirelessSettingsDialogListener implements DialogInterface.OnClickListener {
    public final TipsActivity activity;

    public WirelessSettingsDialogListener(TipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Starts settings as a new activity, so the tips activity stays below it in the back
        // stack.
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
