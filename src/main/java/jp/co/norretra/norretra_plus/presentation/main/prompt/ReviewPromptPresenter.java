/*
 * Handles the review prompt. setReviewMode chooses whether accepting opens the app store or the
 * feedback screen, and each of the three answers resets the launch count and dismisses the dialog.
 * Accepting or rejecting also marks the app as reviewed; remindLater does not. setView must come
 * before setReviewMode, and settings must be injected before any answer.
 */
package jp.co.norretra.norretra_plus.presentation.main.prompt;

import androidx.annotation.NonNull;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferences;
import jp.co.norretra.norretra_plus.presentation.analytics.EventAction;
import jp.co.norretra.norretra_plus.presentation.contract.ReviewPromptView;

public class ReviewPromptPresenter {

  LaunchPreferences settings;

  private AnalyticsTracker tracker;
  private ReviewPromptView view;
  private boolean reviewMode;

  ReviewPromptPresenter(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  /**
   * Shows the survey at once, so the view must already be set.
   */
  public void setReviewMode(boolean mode) {
    this.reviewMode = mode;
    this.view.showSurvey();
  }

  public void init() {

  }

  public void setView(@NonNull ReviewPromptView view) {
    this.view = view;
  }

  public void remindLater() {
    settings.resetLaunchCount();
    this.view.dismissDialog();
  }

  public void onReject() {
    tracker.trackReviewDialog(EventAction.REJECT_REVIEW);
    settings.setReviewed(true);
    settings.resetLaunchCount();
    this.view.dismissDialog();
  }

  public void onAccept() {
    if (this.reviewMode) {
      tracker.trackReviewDialog(EventAction.OPEN_REVIEW);
      this.view.openAppStore();
    } else {
      tracker.trackReviewDialog(EventAction.OPEN_FEEDBACK);
      this.view.openFeedback();
    }
    settings.setReviewed(true);
    settings.resetLaunchCount();
    this.view.dismissDialog();
  }
}
