/*
 * Tests the gate for the review prompt. With a stored count of four and the tutorial done, a home
 * launch shows no ReviewDialogFragment. Raising the count to five and asking the presenter again
 * shows it. After setReviewed(true), another call shows nothing.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.DialogFragment;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferences;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import org.junit.Test;

/** HomePresenter's gate for the rate-the-app prompt: not reviewed and at least five counted launches. */
public class ReviewGateTest extends AppTest {

    @Test
    public void thePromptNeedsFiveLaunchesAndNoAnswerYet() {
        // Built on the same preferences the app reads, so setReviewed below changes what the
        // presenter sees.
        LaunchPreferences launches = new LaunchPreferences(prefs());
        // Four is one below the gate's five.
        prefs().edit().putLong("pref_key_launch_times", 4).putBoolean("have_completed_tutorial", true).commit();
        MainActivity main = launchHome();
        settle(500);
        assertNull(shownDialog(main, "ReviewDialogFragment"));
        FeedTabFragment home = (FeedTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // The count is set straight to five and the prompt is requested through the presenter, not
        // through another launch.
        prefs().edit().putLong("pref_key_launch_times", 5).commit();
        home.presenter.showPremiumPrompt();
        settle(200);
        DialogFragment prompt = shownDialog(main, "ReviewDialogFragment");
        assertNotNull(prompt);

        // Dismissed first, so the later lookup cannot find this same dialog.
        prompt.dismiss();
        launches.setReviewed(true);
        home.presenter.showPremiumPrompt();
        settle(200);
        assertNull(shownDialog(main, "ReviewDialogFragment"));
    }
}
