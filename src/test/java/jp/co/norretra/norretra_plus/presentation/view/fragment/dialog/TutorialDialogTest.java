/*
 * Starts the home screen on fresh preferences and steps through the tutorial with next_button. The
 * first tap must swap the swipe page for the refresh page, which shows "OK". The second tap must
 * close the dialog and store have_completed_tutorial as true. A second MainActivity launch must
 * then reach the home tabs without the tutorial coming back.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import org.junit.Test;

public class TutorialDialogTest extends AppTest {

    @Test
    public void theFirstHomeShowsTheTwoPageTutorialOnceAndFinishingItSetsTheFlag() {
        MainActivity main = launchHome();
        settleUntil("the tutorial", () -> shownDialog(main, "TutorialDialogFragment") != null);
        Dialog tutorial = shownDialog(main, "TutorialDialogFragment").getDialog();
        View swipe = tutorial.findViewById(R.id.swipe_tutorial);
        View refresh = tutorial.findViewById(R.id.refresh_tutorial);
        assertEquals(View.VISIBLE, swipe.getVisibility());
        assertEquals(View.GONE, refresh.getVisibility());

        tutorial.findViewById(R.id.next_button).performClick();
        // Idles the main looper for one second of virtual time, so the page change posted by the
        // click has run before the visibilities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, swipe.getVisibility());
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertTrue(texts(tutorial).contains("OK"));

        tutorial.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shownDialog(main, "TutorialDialogFragment"));
        assertTrue(prefs().getBoolean("have_completed_tutorial", false));

        MainActivity again = launch(MainActivity.class, new Intent(app, MainActivity.class));
        settleUntil("the home tabs", () -> texts(again).contains("Top news"));
        // One more second after the tabs appear gives a late tutorial time to show, so the null
        // check is not passing only because it ran too early.
        settle(1000);
        assertNull(shownDialog(again, "TutorialDialogFragment"));
    }
}
