/*
 * Counts down a video watch and, on finishing, credits the user with points. Each tick writes the
 * remaining time as mm:ss and whole seconds left to the playing screen's text and progress bar,
 * reached through the host's activity. On finish it adds 10 to the stored point total and
 * tempPoint and 1 to videoCount, then shows the new total.
 */
package app.ads;

import android.os.CountDownTimer;

import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeStatusVideoPlayActivity;

import app.prefs.PrefsHelper;

import java.util.concurrent.TimeUnit;

public class VideoCountdownTimer extends CountDownTimer {
    private final FreeAppSnakeStatusVideoPlayActivity.CountdownHost parent;

    public VideoCountdownTimer(final FreeAppSnakeStatusVideoPlayActivity.CountdownHost parent, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.parent = parent;
    }

    @Override
    public void onFinish() {
        // The bar is reset to 0 because the last tick may stop above zero.
        parent.activity.timerText.setText("Done!");
        parent.activity.progressBar.setProgress(0);
        int jushPoint = 10;
        // Stored values are strings parsed as ints; a missing key counts as "0", while a
        // non-numeric value would throw NumberFormatException.
        int tempPoint = Integer.parseInt(PrefsHelper.getPreferences("UserData").getString("tempPoint", "0")) + jushPoint;
        int videoCount = Integer.parseInt(PrefsHelper.getPreferences("UserData").getString("videoCount", "0")) + 1;
        // Example: a stored point of "40" becomes "50".
        PrefsHelper.putString("point", String.valueOf(Integer.parseInt(PrefsHelper.getPoint()) + jushPoint));
        PrefsHelper.putString("tempPoint", String.valueOf(tempPoint));
        PrefsHelper.putString("videoCount", String.valueOf(videoCount));
        // Read back after the writes so the label shows the updated total.
        parent.activity.pointsText.setText(PrefsHelper.getPoint());
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // Minutes, then seconds left over; for 75000 ms, minutes is 1 and seconds 75 - 60 = 15,
        // giving "01:15".
        parent.activity.timerText.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        ));

        // Whole seconds remaining, 75 for 75000 ms, so the bar's max must be set in seconds to
        // match.
        parent.activity.progressBar.setProgress((int) (millisUntilFinished / 1000L));
    }
}
