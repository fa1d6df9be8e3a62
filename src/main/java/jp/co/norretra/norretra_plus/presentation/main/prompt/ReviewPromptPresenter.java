package jp.co.norretra.norretra_plus.presentation.main.prompt;

import androidx.annotation.NonNull;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferences;
import jp.co.norretra.norretra_plus.presentation.analytics.EventAction;
import jp.co.norretra.norretra_plus.presentation.contract.ToolbarView;

/**
 * Handles the answers to the review prompt; settings is set by ReviewPromptInjector after
 * construction.
 */
public class ReviewPromptPresenter {

  LaunchPreferences settings;

  private AnalyticsTracker tracker;
  private ToolbarView view;
  private boolean reviewMode;

  ReviewPromptPresenter(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  /**
   * setView must be called first, since the message is refreshed right away.
   */
  public void setReviewMode(boolean mode) {
    this.reviewMode = mode;
    this.view.onFinish();
  }

  public void init() {

  }

  public void setView(@NonNull ToolbarView view) {
    this.view = view;
  }

  /**
   * Resets the count but leaves reviewed unset, so the prompt can come back.
   */
  public void remindLater() {
    settings.resetLaunchCount();
    this.view.onReady();
  }

  public void onReject() {
    tracker.trackReviewDialog(EventAction.REJECT_REVIEW);
    settings.setReviewed(true);
    settings.resetLaunchCount();
    this.view.onReady();
  }

  /**
   * reviewMode picks the store review or the feedback screen; either way the prompt is marked
   * reviewed.
   */
  public void onAccept() {
    if (this.reviewMode) {
      tracker.trackReviewDialog(EventAction.OPEN_REVIEW);
      this.view.onClose();
    } else {
      tracker.trackReviewDialog(EventAction.OPEN_FEEDBACK);
      this.view.onOpen();
    }
    settings.setReviewed(true);
    settings.resetLaunchCount();
    this.view.onReady();
  }
}
