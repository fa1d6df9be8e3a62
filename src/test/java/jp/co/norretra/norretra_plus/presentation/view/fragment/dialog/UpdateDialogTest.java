/*
 * Checks the update dialog against versions served by the remote config. A newer
 * forceUpdateVersion gives a non-cancelable "Update required" dialog: its button opens the store,
 * but the dialog stays up. A newer alertUpdateVersion gives a cancelable "Update available"
 * dialog. launchWith launches home once before setting the config value and then launches again,
 * so only the second launch sees the value.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import org.junit.Test;

/** The update dialogs the remote config's versions call for, against the app's 1.11.0. */
public class UpdateDialogTest extends AppTest {

    /**
     * The store URI the positive button must open, the same one ReviewDialogTest expects from its
     * store answer.
     */
    private static final String STORE = "market://details?id=jp.co.norretra.norretra_plus";

    /** Registers on a first launch, then serves the version and launches again. */
    private DialogFragment launchWith(String key, String version) throws Exception {
        launchHome();
        remoteConfig(key, version);
        // Drops activities from the earlier launches, so the next started activity is the one the
        // button opens.
        shadowOf(app).clearNextStartedActivities();
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        settleUntil("the update dialog", () -> shownDialog(main, "UpdateDialogFragment") != null);
        return shownDialog(main, "UpdateDialogFragment");
    }

    @Test
    public void aNewerForceUpdateVersionStopsTheLaunchAtADialogThatOnlyLeadsToTheStore() throws Exception {
        DialogFragment update = launchWith("forceUpdateVersion", "1.12.0");

        assertTrue(texts(update.getDialog()).contains("Update required"));
        assertFalse(update.isCancelable());
        ((AlertDialog) update.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(200);
        assertEquals(STORE, shadowOf(app).getNextStartedActivity().getDataString());
        // The forced dialog stays on screen after sending the user to the store.
        assertTrue(update.getDialog().isShowing());
        // An empty fragment_container shows the launch stopped at the dialog and never put the
        // home content in place.
        assertNull(update.requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void aNewerAlertUpdateVersionOffersTheStoreInADismissibleDialog() throws Exception {
        DialogFragment update = launchWith("alertUpdateVersion", "1.12.0");

        assertTrue(texts(update.getDialog()).contains("Update available"));
        assertTrue(update.isCancelable());
        ((AlertDialog) update.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(200);
        assertEquals(STORE, shadowOf(app).getNextStartedActivity().getDataString());
    }
}
