/*
 * Dialog button handler that closes the tips activity it was built with, whichever button
 * triggered it.
 */
package app.ads;

import android.content.DialogInterface;

import com.normevan.snacklitemoj.joshindianapp.Data.TipsActivity;

public class FinishDialogListener implements DialogInterface.OnClickListener {
    public final TipsActivity activity;

    public FinishDialogListener(TipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are ignored.
        activity.finish();
    }

}
