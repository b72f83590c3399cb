/*
 * Plays one video, taking the "title" and "videoUrl" extras that VideoStatusAdapter puts, and
 * shows the stored points string. CountdownHost waits for the video to be prepared, then sets the
 * progress bar's maximum in whole seconds and starts playback. It also starts a
 * VideoCountdownTimer over the full duration with one-second ticks. The timer receives the host,
 * and it reaches the views through the host's activity field, which is why those views are public
 * fields here.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.normevan.snacklitemoj.R;

import app.ads.VideoCountdownTimer;
import app.prefs.PrefsHelper;

/**
 * Plays one video under its title; watching it to the end earns points.
 */
public class FreeAppSnakeStatusVideoPlayActivity extends AppCompatActivity {
    public TextView timerText;
    public ProgressBar progressBar;
    public TextView pointsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        timerText = findViewById(R.id.timerText);
        progressBar = findViewById(R.id.progressBar);
        pointsText = findViewById(R.id.pointsText);
        pointsText.setText(PrefsHelper.getPoint());

        VideoView videoView = findViewById(R.id.videoView);
        videoView.setOnPreparedListener(new CountdownHost(this));
        // Preparation starts here and runs asynchronously, so the prepared listener must be set
        // first, as it is on the line above.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoUrl")));
    }

    /**
     * Once the video is ready: starts it and counts down its length.
     */
    public static class CountdownHost implements MediaPlayer.OnPreparedListener {
        /**
         * Public, because the host rather than the activity is what the countdown timer receives.
         */
        public final FreeAppSnakeStatusVideoPlayActivity activity;

        public CountdownHost(FreeAppSnakeStatusVideoPlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // The duration in milliseconds becomes whole seconds: 45300 ms gives a maximum of 45,
            // matching the timer's 1000 ms ticks.
            activity.progressBar.setMax(mediaPlayer.getDuration() / 1000);
            mediaPlayer.start();
            // The timer covers the video's full length in milliseconds with a 1000 ms interval,
            // starting together with playback.
            new VideoCountdownTimer(this, mediaPlayer.getDuration(), 1000).start();
        }
    }
}
