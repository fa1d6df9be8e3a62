/*
 * Calls NorretraPlusApplication.onCreate again on the running application and reads the outcome
 * through LaunchPreferences over the same SharedPreferences. To simulate a day passing or an
 * upgrade, the tests write the stored keys directly. Each test starts from the state left by the
 * onCreate Robolectric ran when creating the application.
 */
package jp.co.norretra.norretra_plus.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NorretraPlusApplication counts the app's starts in LaunchPreferences (the review prompt's gate). */
@RunWith(RobolectricTestRunner.class)
public class LaunchCountTest {

    private final NorretraPlusApplication app = (NorretraPlusApplication) RuntimeEnvironment.getApplication();

    /**
     * The name is the package name plus "_preferences", the default shared preferences file, which
     * the application's counting writes to.
     */
    private final SharedPreferences prefs =
            app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);

    private final LaunchPreferences launches = new LaunchPreferences(prefs);

    @Test
    public void aStartIsCountedAtMostOnceADay() {
        // The application's own onCreate has already counted one start before the test body runs.
        assertEquals(1, launches.getLaunchCount());

        app.onCreate();
        // A second start on the same day leaves the count at 1.
        assertEquals(1, launches.getLaunchCount());

        // Moving the last launch 25 hours back puts it beyond a one-day gap, so the next onCreate
        // counts the start and 1 becomes 2.
        prefs.edit().putLong("pref_key_last_launch_date",
                System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)).commit();
        app.onCreate();
        assertEquals(2, launches.getLaunchCount());
    }

    @Test
    public void aNewVersionCodeResetsTheCountAndTheReviewedFlag() {
        // A stored version code of 74 differs from the app's 75, so onCreate treats this as an
        // upgrade. The count of 7 drops to 0, not 1, the reviewed flag clears, and 75 is stored.
        prefs.edit().putInt("pref_key_version_code", 74).putLong("pref_key_launch_times", 7).commit();
        launches.setReviewed(true);

        app.onCreate();

        assertEquals(0, launches.getLaunchCount());
        assertFalse(launches.isReviewed());
        assertEquals(75, prefs.getInt("pref_key_version_code", 0));
    }
}
