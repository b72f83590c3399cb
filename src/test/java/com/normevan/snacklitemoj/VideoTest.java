/*
 * Checks the language screen and the play screen. The first test passes three videos through the
 * Intent, waits until every cell has loaded its thumbnail from the local server, and checks that
 * tapping a cell opens the player with that cell's own URL. The second test seeds stored points
 * and a video count and hands the VideoView's prepared listener a MediaPlayer of known length. It
 * then runs the main looper through the countdown to check the timer text, the progress bar and
 * the points saved at the end.
 */
package com.normevan.snacklitemoj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeStatusVideoPlayActivity;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeanguageVideoActivity;
import com.sun.net.httpserver.HttpServer;

import app.prefs.PrefsHelper;
import app.video.VideoUrls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/** The language screen's grid, its cells, and the play screen's countdown and points. */
public class VideoTest extends AppTestBase {

    @Test
    public void languageScreenShowsItsListAndATapPlaysTheVideo() throws Exception {
        HttpServer server = serveData();
        try {
            ArrayList<VideoUrls> list = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                VideoUrls video = new VideoUrls();
                // Thumbnails point at the served data. The query ?i makes each video URL distinct,
                // so the URL opened later shows which cell was tapped.
                video.thumbUrl = "http://127.0.0.1:8765/thumbs/language_tamil_" + i + ".png";
                video.videoUrl = "http://127.0.0.1:8765/clip.mp4?" + i;
                list.add(video);
            }
            Intent intent = new Intent().putExtra("list", list).putExtra("language", "Tamil");
            FreeAppSnakeanguageVideoActivity activity = Robolectric.buildActivity(FreeAppSnakeanguageVideoActivity.class, intent)
                    .setup().get();
            assertEquals("Tamil", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

            RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recyclarView);
            assertEquals(3, grid.getLayoutManager().getItemCount());
            final ArrayList<ImageView> cells = new ArrayList<>();
            // Child 0 of this RecyclerView is the layout of rows, and each row holds the cells of
            // one grid row. Walking both levels collects all three cells whatever the span count.
            ViewGroup rows = (ViewGroup) grid.getChildAt(0);
            for (int i = 0; i < rows.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) rows.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    cells.add((ImageView) row.getChildAt(j));
                }
            }
            assertEquals(3, cells.size());
            // Thumbnails load asynchronously, so the test polls until every cell has a drawable.
            assertTrue(idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    for (ImageView cell : cells) {
                        if (cell.getDrawable() == null) {
                            return false;
                        }
                    }
                    return true;
                }
            }));

            // The second cell (index 1) must open the player with clip.mp4?2 and the screen's
            // language as its title.
            cells.get(1).performClick();
            Intent play = shadowOf(activity).getNextStartedActivity();
            assertEquals(FreeAppSnakeStatusVideoPlayActivity.class.getName(), play.getComponent().getClassName());
            assertEquals("http://127.0.0.1:8765/clip.mp4?2", play.getStringExtra("videoUrl"));
            assertEquals("Tamil", play.getStringExtra("title"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void watchingAVideoToTheEndEarnsPoints() throws Exception {
        // Points start at 40 and the count at 2; after one full video they should read 50 and 3.
        PrefsHelper.putString("point", "40");
        PrefsHelper.putString("videoCount", "2");
        Intent intent = new Intent().putExtra("videoUrl", "http://127.0.0.1:1/clip.mp4").putExtra("title", "Sad Full Screen");
        FreeAppSnakeStatusVideoPlayActivity activity = Robolectric.buildActivity(FreeAppSnakeStatusVideoPlayActivity.class, intent)
                .setup().get();
        VideoView videoView = (VideoView) activity.findViewById(R.id.videoView);
        assertEquals("http://127.0.0.1:1/clip.mp4", shadowOf(videoView).getVideoURIString());
        assertEquals("Sad Full Screen", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("40", activity.pointsText.getText().toString());

        // Registers a 75000 ms clip with no preparation delay under the data source "clip", which
        // the player below sets, so its duration is known.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), new ShadowMediaPlayer.MediaInfo(75000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("clip");
        player.prepare();
        MediaPlayer.OnPreparedListener host = shadowOf(videoView).getOnPreparedListener();
        assertNotNull(host);
        // Calling the listener by hand makes the activity start the player and size the progress
        // bar in seconds, so 75000 ms gives a maximum of 75.
        host.onPrepared(player);
        assertTrue(player.isPlaying());
        assertEquals(75, activity.progressBar.getMax());
        // One idle runs the first tick: 75 s is shown as 01:15, and the progress starts full at
        // 75.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01:15", activity.timerText.getText().toString());
        assertEquals(75, activity.progressBar.getProgress());

        // 76 s is one second past the clip's length, enough for the countdown to reach its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(76));
        // At the end 10 points are added: 40 becomes 50, tempPoint records the 10, videoCount goes
        // from 2 to 3, and the points shown on screen follow.
        assertEquals("Done!", activity.timerText.getText().toString());
        assertEquals("50", PrefsHelper.getPoint());
        assertEquals("10", PrefsHelper.getPreferences("UserData").getString("tempPoint", null));
        assertEquals("3", PrefsHelper.getPreferences("UserData").getString("videoCount", null));
        assertEquals("50", activity.pointsText.getText().toString());
    }
}
