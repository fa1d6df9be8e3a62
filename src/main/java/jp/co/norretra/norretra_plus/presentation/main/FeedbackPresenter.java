/*
 * Handles the feedback screen's menu. The home option closes the screen, and the send option
 * checks the view's text and records it through the analytics tracker.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.contract.FeedbackView;

public class FeedbackPresenter {
    private AnalyticsTracker tracker;
    private FeedbackView view;

    FeedbackPresenter(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void detach() {
        this.view = null;
    }

    public void onOptionSelected(int optionId) {
        switch (optionId) {
            case android.R.id.home:
                this.view.closeScreen();
                break;
            case R.id.send:
                String text = view.getFeedbackText();
                // Null or empty text only shows an error and leaves the screen open. Option ids
                // other than these two are ignored.
                if (TextUtils.isEmpty(text)) {
                    this.view.showEmptyError();
                } else {
                    // The text is tracked before the confirmation and the close, so it is recorded
                    // before the screen goes away.
                    this.tracker.trackFeedback(text);
                    this.view.showSentMessage();
                    this.view.closeScreen();
                }
                break;
        }
    }

    public void attach(@NonNull FeedbackView view) {
        this.view = view;
    }
}
