/*
 * Drives the home screen's review prompt by seeding the launch count and tutorial flag, then
 * checks which activity each answer starts and what LaunchPreferences keeps afterwards. openPrompt
 * must run first in each test, because it sets the launches and main fields that answer and the
 * assertions read. Each answer takes two taps. The first tap, on the first page, must reveal
 * page2. After the second tap the prompt must be gone.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferences;
import jp.co.norretra.norretra_plus.presentation.view.activity.FeedbackActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import org.junit.Test;

/** The rate-the-app prompt on the home screen, at the fifth counted launch with the tutorial done. */
public class ReviewDialogTest extends AppTest {

    /**
     * Read back after the prompt closes. It wraps the same prefs() store the prompt writes to.
     */
    private LaunchPreferences launches;

    private MainActivity main;

    private Dialog openPrompt() {
        launches = new LaunchPreferences(prefs());
        // commit writes synchronously, so both values are stored before launchHome starts the home
        // screen that reads them.
        prefs().edit().putLong("pref_key_launch_times", 5).putBoolean("have_completed_tutorial", true).commit();
        main = launchHome();
        settleUntil("the review prompt", () -> shownDialog(main, "ReviewDialogFragment") != null);
        // Drops activities started during launch, so getNextStartedActivity later returns only the
        // one the answer starts.
        shadowOf(app).clearNextStartedActivities();
        return shownDialog(main, "ReviewDialogFragment").getDialog();
    }

    private void answer(Dialog prompt, int firstPage, int secondPage) {
        prompt.findViewById(firstPage).performClick();
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.page2).getVisibility());
        prompt.findViewById(secondPage).performClick();
        // Gives the dismissal 200 ms before checking that the prompt is gone.
        settle(200);
        assertNull(shownDialog(main, "ReviewDialogFragment"));
    }

    @Test
    public void likingTheAppLeadsToTheStoreAndTheAnswerIsKept() {
        answer(openPrompt(), R.id.positive_button, R.id.positive_button);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=jp.co.norretra.norretra_plus", started.getDataString());
        assertTrue(launches.isReviewed());
        assertEquals(0, launches.getLaunchCount());
    }

    @Test
    public void notLikingTheAppLeadsToFeedbackAndTheAnswerIsKept() {
        answer(openPrompt(), R.id.negative_button, R.id.positive_button);

        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launches.isReviewed());
    }

    @Test
    public void laterOnlyResetsTheCount() {
        // close_button is a single tap with no second page. The count still goes back to 0, and
        // the reviewed flag stays false.
        openPrompt().findViewById(R.id.close_button).performClick();
        settle(200);

        assertNull(shownDialog(main, "ReviewDialogFragment"));
        assertEquals(0, launches.getLaunchCount());
        assertFalse(launches.isReviewed());
    }
}
