/*
 * Handles taps on a button in the home screen's no-internet dialog. With no connection it shows a
 * short toast and keeps the dialog open; once connected it dismisses the static internetDialog.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeHomeActivitynew;

public final class InternetCheckClickListener implements View.OnClickListener {
    private final Activity activity;

    public InternetCheckClickListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if (!FreeAppSnakeHomeActivitynew.isNetworkConnected(activity)) {
            Toast.makeText(activity, "Please Connect Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            // Assumes internetDialog has been created before this listener can fire.
            FreeAppSnakeHomeActivitynew.internetDialog.dismiss();
        }
    }
}
