/*
 * Base for the Robolectric tests. Before each test it clears the app's static skip flags,
 * videosLoaded, the interstitial flags and every public static ArrayList on the splash activity.
 * It also supplies helpers to fill those lists, run the main looper, switch connectivity, serve
 * files from stubs/server over HTTP and collect thumbnail URLs.
 */
package com.normevan.snacklitemoj;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;
import com.normevan.snacklitemoj.joshindianapp.Data.FB_Intertitial;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeStatusSplashActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import app.video.VideoUrls;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: flags, lists and interstitial state start cleared, so every gate and ad is
 * on and every list empty; the network is online.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetApp() throws Exception {
        FreeAppSnakeAppControllerJosh.skipStartGate = false;
        FreeAppSnakeAppControllerJosh.skipCategoryGate = false;
        FreeAppSnakeAppControllerJosh.skipLanguageGate = false;
        FreeAppSnakeAppControllerJosh.skipInitialAd = false;
        FreeAppSnakeAppControllerJosh.skipCategoryAd = false;
        FreeAppSnakeAppControllerJosh.skipLanguageAd = false;
        FreeAppSnakeAppControllerJosh.videosLoaded = false;
        FB_Intertitial.adDisplayed = false;
        FB_Intertitial.adDismissed = false;
        // Any public ArrayList field is cleared, read as static through get(null), so a list added
        // to the splash activity is reset without changing this code.
        for (Field field : FreeAppSnakeStatusSplashActivity.class.getFields()) {
            if (field.getType() == ArrayList.class) {
                ((ArrayList<?>) field.get(null)).clear();
            }
        }
    }

    /** Fills list with count videos named after it. */
    static ArrayList<VideoUrls> fill(ArrayList<VideoUrls> list, String name, int count) {
        // Each video gets a thumb and a video URL ending in the name and index. For example, name
        // "sad" with count 2 gives sad0 and sad1, each with .png and .mp4, and the distinct URLs
        // let set comparisons count every video.
        for (int i = 0; i < count; i++) {
            VideoUrls video = new VideoUrls();
            video.thumbUrl = "http://127.0.0.1:1/" + name + i + ".png";
            video.videoUrl = "http://127.0.0.1:1/" + name + i + ".mp4";
            list.add(video);
        }
        return list;
    }

    /**
     * Runs everything due on the main looper now, without advancing its clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, 100 ms of its clock a step, until done holds or 10 s have passed. */
    static boolean idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Up to 1000 steps. Each step advances the looper clock 100 ms and sleeps 10 ms of real
        // time so other threads, such as a timer, can act: about 10 s of wall time and 100 s of
        // looper time. The final call gives done one last check.
        for (int i = 0; i < 1000; i++) {
            if (done.call()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return done.call();
    }

    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline means no active network at all (null); online means a connected Wi-Fi network.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Serves the files of stubs/server on the port of the base-URL setting, as start.sh does. */
    static HttpServer serveData() throws IOException {
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The request path is resolved under stubs/server; anything that is not a regular
                // file gets a 404 with -1, meaning no body.
                File file = new File("stubs/server", exchange.getRequestURI().getPath());
                if (!file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    byte[] body = Files.readAllBytes(file.toPath());
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
                // Closing the exchange ends the response in both branches.
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    static List<String> thumbs(List<VideoUrls> videos) {
        List<String> urls = new ArrayList<>();
        for (VideoUrls video : videos) {
            urls.add(video.thumbUrl);
        }
        return urls;
    }
}
