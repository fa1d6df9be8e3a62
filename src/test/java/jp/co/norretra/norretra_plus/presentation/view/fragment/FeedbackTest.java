/*
 * Tests the feedback form. send opens FeedbackActivity, types the text and presses the send menu
 * item. An empty text must leave the screen open with the empty-feedback toast. A non-empty one
 * must close the screen and reach the server log as an event of type feedback that carries the
 * typed text.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.activity.FeedbackActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The feedback form: its text goes out as a "feedback" event of the server's event log. */
public class FeedbackTest extends AppTest {

    private FeedbackActivity send(String text) {
        FeedbackActivity feedback = launch(FeedbackActivity.class, new Intent(app, FeedbackActivity.class));
        ((EditText) feedback.findViewById(R.id.feedback_text)).setText(text);
        shadowOf(feedback).clickMenuItem(R.id.send);
        // Lets the send handling and its toast run before the caller checks them.
        settle(200);
        return feedback;
    }

    @Test
    public void anEmptyFeedbackIsRefusedWithItsMessage() {
        FeedbackActivity feedback = send("");

        assertEquals(app.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aFeedbackIsQueuedAsAFeedbackEventAndReachesTheServersLog() {
        // Launches home before sending, unlike the refusal test, which checks nothing on the
        // server.
        launchHome();

        FeedbackActivity feedback = send("More science news, please");

        assertEquals(app.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // The event log is sent every ten seconds.
        settleUntil("the feedback event in POST logs", 25000, () -> server.logs().stream().anyMatch(event ->
                "feedback".equals(event.get("event").getAsString()) && event.has("feedback")
                        && "More science news, please".equals(event.get("feedback").getAsString())));
    }
}
