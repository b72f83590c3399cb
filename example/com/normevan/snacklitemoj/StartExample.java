/*
 * Drives the app end to end under Robolectric with native graphics. It builds the package's
 * launcher activity and steps the main looper until that activity records a started intent. It
 * then builds the activity from that intent and steps again until its recycler view has items and
 * every image view under it holds a drawable. Last, it saves each screen's decor view as a PNG.
 * Both waits stop after 200 steps; the first fails the test when it runs out, while the second
 * just goes on to the screenshots.
 */
package com.normevan.snacklitemoj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, run by start.sh while stubs/server is served: does the host's part. It launches the
 * manifest's launcher activity, lets it load the lists and start the next screen, builds that screen,
 * waits for its thumbnails and writes a screenshot of each screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();

        Intent next = null;
        // Each round advances the looper clock by 100 ms, so the splash gets up to 20 s of
        // simulated time to see its list and call startActivity, which Robolectric records rather
        // than performs.
        for (int i = 0; i < 200 && next == null; i++) {
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash started no screen: is stubs/server served?");
        }
        // Since the started intent was only recorded, the grid is built here from that same
        // intent, whose component names the class to create.
        Activity grid = Robolectric.buildActivity(activityClass(next), next).setup().get();
        RecyclerView cells = grid.findViewById(R.id.recyclarView);
        // An item count of 0 means the list has not reached the adapter yet; once it has, the loop
        // goes on while missingImages still finds empty thumbnails.
        for (int i = 0; i < 200 && (cells.getLayoutManager().getItemCount() == 0 || missingImages(cells) > 0); i++) {
            idle();
        }

        System.out.println(screenshot(splash, "start-splash.png"));
        System.out.println(screenshot(grid, "start-grid.png"));
    }

    /**
     * The intent must carry an explicit component, as both intents used here do; asSubclass throws
     * ClassCastException if the named class is not an Activity.
     */
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void idle() throws InterruptedException {
        // idleFor runs every task that falls due while the fake clock moves; the short real sleep
        // gives background threads, such as network and image loads, time to post their results
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(10);
    }

    /** The number of image views under view that have no image yet. */
    private static int missingImages(View view) {
        // An ImageView counts 1 when it has no drawable and 0 otherwise, and the recursion stops
        // there; groups add up their children, so a grid of three cells with one thumbnail loaded
        // gives 2.
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() == null ? 1 : 0;
        }
        int missing = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                missing += missingImages(((ViewGroup) view).getChildAt(i));
            }
        }
        return missing;
    }

    private static String screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // setup() has laid out the decor view, so its width and height are nonzero; createBitmap
        // rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream creates no directories, so target/ must already exist; the absolute
        // path is returned so the caller can print it.
        File file = new File("target", name).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
