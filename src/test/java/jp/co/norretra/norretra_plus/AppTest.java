package jp.co.norretra.norretra_plus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import okhttp3.HttpUrl;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    /** The activities launched by this test, closed after it so that their background work stops. */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @After
    public void stopServer() {
        // Activities are closed before the server stops.
        for (ActivityController<?> controller : launched) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished or destroyed by the test itself
            }
        }
        launched.clear();
        server.stop();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void settleUntil(String what, BooleanSupplier condition) {
        settleUntil(what, 10000, condition);
    }

    protected static void settleUntil(String what, long timeoutMillis, BooleanSupplier condition) {
        // The deadline is in wall-clock time. Answers come from other threads, so idling the
        // looper alone cannot bring them.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Idling first lets tasks posted by earlier answers run before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked after every idle, so even an expired deadline gets one
            // check.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // 50 ms between rounds lets the other threads make progress without a busy loop.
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
        // A last idle runs the work posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag. The wait goes on until its deadline or its condition.
            Thread.currentThread().interrupt();
        }
    }

    protected static <A extends Activity> A launch(Class<A> activityClass, Intent intent) {
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<A> controller = Robolectric.buildActivity(activityClass, intent).setup();
        // Recorded so that stopServer closes it.
        launched.add(controller);
        return controller.get();
    }

    /** The launcher, run until the home feed shows its tabs (after the splash on a first start). */
    protected MainActivity launchHome() {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        settleUntil("the home tabs", () -> texts(main).contains("Top news"));
        return main;
    }

    /** The home, run until the start-up reload of its pages has ended. */
    protected MainActivity reloadedHome() {
        MainActivity main = launchHome();
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeReload = main.findViewById(R.id.swipe_refresh_layout);
        settleUntil("the end of the home's reload", () -> !homeReload.isRefreshing());
        return main;
    }

    /** The next activity the app started, built and run from its intent. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A nextActivity(Class<A> expected) {
        // This consumes the intent, so a second call sees the next started activity, or null.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        // Compared by class name, since the intent only names the component.
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return launch(expected, intent);
    }

    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not read.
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

    /** The app's preferences file (settings, launch count, flags). */
    protected SharedPreferences prefs() {
        // The default preferences file name: the package name plus "_preferences".
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Serves another value for a remote-config key, in the Remote Config stand-in's defaults map that
     * the app reads; call it after the app has loaded its defaults (after a first launch).
     */
    @SuppressWarnings("unchecked")
    protected static void remoteConfig(String key, String value) throws Exception {
        // This reads a private field of FirebaseRemoteConfig by reflection. A rename there breaks
        // this helper.
        Field defaults = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        defaults.setAccessible(true);
        ((Map<String, String>) defaults.get(FirebaseRemoteConfig.getInstance())).put(key, value);
    }

    /** The dialog fragment the activity shows under the tag, or null. */
    protected static DialogFragment shownDialog(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Also null when the fragment exists but its dialog is not created or not showing.
        return fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                && ((DialogFragment) fragment).getDialog().isShowing() ? (DialogFragment) fragment : null;
    }

    protected static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /** The visible texts under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** A finger's tap on the view: a touch down and up at its top left corner. */
    protected static void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up at (1,1) only 50 ms apart, well short of a long press.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The hits the app's Google Analytics tracker (the stand-in, which keeps them) has sent, oldest first. */
    protected List<Map<String, String>> gaHits() throws Exception {
        Object component = ((jp.co.norretra.norretra_plus.presentation.NorretraPlusApplication) app).getComponent();
        // Reads the component's private gaTracker provider by reflection, as feedRepositoryImpl is
        // read elsewhere.
        Field tracker = component.getClass().getDeclaredField("gaTracker");
        tracker.setAccessible(true);
        return ((com.google.android.gms.analytics.Tracker) ((javax.inject.Provider<?>) tracker.get(component)).get())
                .getHits();
    }

    /** The class names of the binders that make a binder list's rows, in row order. */
    protected static List<String> rowTypes(androidx.recyclerview.widget.RecyclerView list) {
        jp.satorufujiwara.binder.recycler.RecyclerBinderAdapter<?, ?> adapter =
                (jp.satorufujiwara.binder.recycler.RecyclerBinderAdapter<?, ?>) list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // getItem gives the row's binder, and its class name stands for the row's type.
            out.add(adapter.getItem(i).getClass().getSimpleName());
        }
        return out;
    }

    /** The row (a child of the list, as laid out) that shows the text; fails when none does. */
    protected static View rowWith(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Only rows laid out now are children. Rows scrolled out of view are not searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** The list shown in the activity (of several, e.g. the home pages) with a laid-out row showing the text. */
    protected static androidx.recyclerview.widget.RecyclerView listWith(Activity activity, String text) {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        // Breadth-first walk. The list grows while it is read, so size() is checked again on each
        // turn.
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            // isShown() also checks ancestors, so lists on hidden pages are passed over. A shown
            // list's rows are not walked further.
            if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
                for (int row = 0; row < list.getChildCount(); row++) {
                    if (texts(list.getChildAt(row)).contains(text)) {
                        return list;
                    }
                }
            } else if (view instanceof ViewGroup) {
                for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
                    views.add(((ViewGroup) view).getChildAt(child));
                }
            }
        }
        throw new AssertionError("no list shows " + text + " in " + texts(activity));
    }

    /** Scrolls the list to its end again at every turn until the condition holds, as a reader paging down. */
    protected static void scrollUntil(String what, androidx.recyclerview.widget.RecyclerView list,
            BooleanSupplier condition) {
        settleUntil(what, () -> {
            // Scrolled again on every turn, because each loaded page adds rows and moves the end.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return condition.getAsBoolean();
        });
    }

    /** A finger's swipe to the right across the view, a third of the screen wide. */
    protected static void swipeRight(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // Down at x 10, moves to 60 and 110 at 20 ms steps, and up at 110 after 60 ms: 100 px to
        // the right, at a fixed y of 20.
        float[] xs = {10, 60, 110};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * i, action, xs[i], 20, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 60, android.view.MotionEvent.ACTION_UP, 110, 20, 0));
    }

    /** The end of a pull on the layout: its spinner shows and its listener is told, as after a finger's pull. */
    protected static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        // mListener is private in SwipeRefreshLayout. It is read here so the listener can be
        // called as a finished pull would call it.
        Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is shown before the listener runs, in the same order as a real pull.
        layout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The server's data set of articles by id, and its change records; what a test changes is served. */
    @SuppressWarnings("unchecked")
    protected Map<String, com.google.gson.JsonObject> serverArticles() throws Exception {
        // Reads NewsServer's private field data, and in it articles, by reflection. The map is the
        // server's own, so changes to it are served.
        return (Map<String, com.google.gson.JsonObject>) field(field(server, "data"), "articles");
    }

    protected com.google.gson.JsonObject serverChanges() throws Exception {
        return (com.google.gson.JsonObject) field(field(server, "data"), "changes");
    }

    /** The server's stored article; what a test changes in it is served from the next request on. */
    @SuppressWarnings("unchecked")
    protected com.google.gson.JsonObject serverArticle(String id) throws Exception {
        return ((Map<String, com.google.gson.JsonObject>) field(field(server, "data"), "articles")).get(id);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not at its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
