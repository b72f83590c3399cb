/*
 * Checks the launcher splash screen against a local HTTP server and without one, and drives
 * FullScreenCallback directly with Retrofit responses. With the server up, the test waits on real
 * time and the main looper until the splash finishes and the language lists fill, then checks the
 * started grid activity and the static lists the splash exposes. With no server the splash must
 * stay open with videosLoaded false. The callback test shows how successive responses append to
 * videoList and when videosLoaded turns true.
 */
package com.normevan.snacklitemoj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeStatusSplashActivity;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeVideoActivity;
import com.sun.net.httpserver.HttpServer;

import app.ads.FullScreenCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class SplashTest extends AppTestBase {

    @Test
    public void launcherFillsTheListsFromTheServerAndStartsTheGrid() throws Exception {
        HttpServer server = serveData();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The launch Intent comes from the manifest, so this also checks that the splash is
            // the launcher activity.
            assertEquals(FreeAppSnakeStatusSplashActivity.class.getName(), launch.getComponent().getClassName());
            final Activity splash = Robolectric.buildActivity(FreeAppSnakeStatusSplashActivity.class, launch).setup().get();

            // The lists arrive asynchronously, so this condition is polled until the splash has
            // finished and two of the language lists are non-empty.
            assertTrue(idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return splash.isFinishing() && !FreeAppSnakeStatusSplashActivity.kashmiriLanguageList.isEmpty()
                            && !FreeAppSnakeStatusSplashActivity.weddingStatusList.isEmpty();
                }
            }));
            assertEquals(FreeAppSnakeVideoActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            // snakeVideos and defaultStatusList are the same object as videoList, so the six
            // entries checked next are shared by all three.
            assertSame(FreeAppSnakeStatusSplashActivity.videoList, FreeAppSnakeStatusSplashActivity.snakeVideos);
            assertSame(FreeAppSnakeStatusSplashActivity.videoList, FreeAppSnakeStatusSplashActivity.defaultStatusList);
            assertEquals(6, FreeAppSnakeStatusSplashActivity.snakeVideos.size());
            assertEquals("http://127.0.0.1:8765/thumbs/snake_1.png", FreeAppSnakeStatusSplashActivity.snakeVideos.get(0).thumbUrl);
            assertEquals(Arrays.asList("http://127.0.0.1:8765/thumbs/trending_1.png", "http://127.0.0.1:8765/thumbs/trending_2.png",
                    "http://127.0.0.1:8765/thumbs/trending_3.png"), thumbs(FreeAppSnakeStatusSplashActivity.trendingStatusList));
            // The Gujarati lists are aliased the same way, one object under two names.
            assertSame(FreeAppSnakeStatusSplashActivity.gujaratiLanguageVideos, FreeAppSnakeStatusSplashActivity.gujaratiLanguageList);
            assertEquals("http://127.0.0.1:8765/thumbs/language_gujarati_1.png",
                    FreeAppSnakeStatusSplashActivity.gujaratiLanguageVideos.get(0).thumbUrl);
            assertEquals("http://127.0.0.1:8765/clip.mp4", FreeAppSnakeStatusSplashActivity.kashmiriLanguageList.get(2).videoUrl);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void withTheServerDownTheSplashStays() throws Exception {
        // No server is started here, so nothing answers the splash's requests.
        final Activity splash = Robolectric.buildActivity(FreeAppSnakeStatusSplashActivity.class).setup().get();
        // Thirty rounds of 100 ms looper time plus 20 ms of real sleep give about 3 s simulated
        // and at least 0.6 s real for a failing request to report before the checks.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(FreeAppSnakeAppControllerJosh.videosLoaded);
    }

    @Test
    public void fullScreenCallbackAppendsEntriesAndSetsVideosLoaded() {
        FullScreenCallback callback = new FullScreenCallback(null);

        // A success with a null body adds nothing and leaves videosLoaded false.
        callback.onResponse(null, Response.<ResponseBody>success(null));
        assertFalse(FreeAppSnakeAppControllerJosh.videosLoaded);

        // From this page only the first entry, t1, is appended. Neither the entry without videourl
        // nor the complete one after it is added.
        callback.onResponse(null, json("{\"data\":[{\"id\":1,\"videourl\":\"v1\",\"thumburl\":\"t1\",\"videosize\":\"s\"},"
                + "{\"id\":2,\"thumburl\":\"t2\",\"videosize\":\"s\"},{\"id\":3,\"videourl\":\"v3\",\"thumburl\":\"t3\",\"videosize\":\"s\"}]}"));
        assertEquals(Arrays.asList("t1"), thumbs(FreeAppSnakeStatusSplashActivity.videoList));
        assertFalse(FreeAppSnakeAppControllerJosh.videosLoaded);

        // An empty data array is what sets videosLoaded to true.
        callback.onResponse(null, json("{\"data\":[]}"));
        assertTrue(FreeAppSnakeAppControllerJosh.videosLoaded);

        // A later page is appended after the existing entry, giving t1, t4, t5, so index 2 holds
        // v5. videosLoaded already being true does not stop the appending.
        callback.onResponse(null, json("{\"data\":[{\"id\":4,\"videourl\":\"v4\",\"thumburl\":\"t4\",\"videosize\":\"s\"},"
                + "{\"id\":5,\"videourl\":\"v5\",\"thumburl\":\"t5\",\"videosize\":\"s\"}]}"));
        assertEquals(Arrays.asList("t1", "t4", "t5"), thumbs(FreeAppSnakeStatusSplashActivity.videoList));
        assertEquals("v5", FreeAppSnakeStatusSplashActivity.videoList.get(2).videoUrl);
    }

    /**
     * Wraps the text as an application/json body in a successful Retrofit response, the form the
     * callback parses.
     */
    private static Response<ResponseBody> json(String body) {
        return Response.success(ResponseBody.create(MediaType.parse("application/json"), body));
    }
}
