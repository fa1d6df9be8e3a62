package jp.co.norretra.norretra_plus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import okhttp3.HttpUrl;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.NewsServer;

/**
 * Base of the tests that run the app as it starts: the news API server on the app's setting, the
 * activities built from the intents the app sends, and a main looper that is run while the
 * background work answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Application app;

    protected NewsServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = NewsServer.start(HttpUrl.get(app.getString(R.string.api_base_url)).port(),
                app.getString(R.string.api_key));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void settleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            sleep();
        }
    }

    /** Runs the main looper for a while, for work that should not change anything. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected static <A extends Activity> A launch(Class<A> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** The launcher, run until the home feed shows its tabs (after the splash on a first start). */
    protected MainActivity launchHome() {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        settleUntil("the home tabs", () -> texts(main).contains("Top news"));
        return main;
    }

    /** The next activity the app started, built and run from its intent. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A nextActivity(Class<A> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return launch(expected, intent);
    }

    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
}
