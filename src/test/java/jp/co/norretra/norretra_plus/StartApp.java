/*
 * Runs the app for a person to watch rather than checking it. A NewsServer is started on the port
 * of the app's api_base_url resource, and Robolectric builds and resumes the activity that the
 * package manager resolves for the launcher intent. The main looper is then polled for a settle
 * period, and each change in the visible texts is printed. Afterwards the decor view is drawn into
 * a PNG file. The finally block stops the server even when launching or drawing throws.
 */
package jp.co.norretra.norretra_plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import okhttp3.HttpUrl;
import stubs.server.NewsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the news API server, launches the app through the manifest's
 * launcher intent in Robolectric, lets it settle, prints the texts on screen at each change and
 * writes a screenshot to target/screenshot.png. Not a test (surefire only runs it when named).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // When the start.log system property is true, Robolectric's captured android.util.Log
        // output goes to standard out; otherwise log lines are not printed.
        if (Boolean.getBoolean("start.log")) {
            ShadowLog.stream = System.out;
        }
        Context context = RuntimeEnvironment.getApplication();
        // The server takes the port from the same base URL the app reads, so the app's network
        // code reaches it unchanged, and it is given the app's api_key string.
        NewsServer server = NewsServer.start(HttpUrl.get(context.getString(R.string.api_base_url)).port(),
                context.getString(R.string.api_key));
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            // Resolving the intent finds whichever activity the manifest marks as MAIN and
            // LAUNCHER, so it is not named here. Setting the class name then makes the intent
            // explicit for buildActivity.
            ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
            launcher.setClassName(context, info.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcherClass =
                    (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            // setup() drives the activity through create, start, resume and visible before the
            // loop begins.
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(launcherClass, launcher).setup();
            Activity activity = controller.get();
            String last = "";
            // The settle window is wall-clock time, 8000 ms unless the settle.ms property
            // overrides it. With 100 ms sleeps, the default gives about 80 polls.
            long end = System.currentTimeMillis() + Long.getLong("settle.ms", 8000L);
            while (System.currentTimeMillis() < end) {
                // Idling runs the main-thread work queued since the last poll; without it the
                // screen would not change between polls.
                shadowOf(Looper.getMainLooper()).idle();
                String texts = texts(activity.getWindow().getDecorView()).toString();
                // last starts as "" while List.toString gives at least "[]", so the first poll
                // always prints. After that a screen prints only when its texts differ from the
                // previous poll.
                if (!texts.equals(last)) {
                    System.out.println(texts);
                    last = texts;
                }
                // The sleep lets work on other threads advance in real time before the next idle.
                Thread.sleep(100);
            }
            screenshot(activity, new File("target/screenshot.png"));
        } finally {
            server.stop();
        }
    }

    /**
     * Returns the texts in depth-first order, a parent's text before its children in child-index
     * order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses count too; views with empty text add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view can measure 0 by 0, and createBitmap rejects zero sizes, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and mkdirs creates target/ if
        // it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
