package jp.co.norretra.norretra_plus.presentation.main.prompt;

import androidx.annotation.NonNull;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.helper.ReviewSettings;
import jp.co.norretra.norretra_plus.presentation.model.analytics.event.TrackingAction;
import jp.co.norretra.norretra_plus.presentation.view.ReviewPromptView;

/**
 * Handles the answers to the review prompt; settings is set by ReviewPromptInjector after
 * construction.
 */
public class ReviewPromptPresenter {

  ReviewSettings settings;

  private AnalyticsTracker tracker;
  private ReviewPromptView view;
  private boolean reviewMode;

  ReviewPromptPresenter(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  /**
   * setView must be called first, since the message is refreshed right away.
   */
  public void setReviewMode(boolean mode) {
    this.reviewMode = mode;
    this.view.updateMessage();
  }

  public void init() {

  }

  public void setView(@NonNull ReviewPromptView view) {
    this.view = view;
  }

  /**
   * Resets the count but leaves reviewed unset, so the prompt can come back.
   */
  public void remindLater() {
    settings.resetCount();
    this.view.close();
  }

  public void onReject() {
    tracker.trackReviewPrompt(TrackingAction.REJECT_REVIEW);
    settings.setReviewed(true);
    settings.resetCount();
    this.view.close();
  }

  /**
   * reviewMode picks the store review or the feedback screen; either way the prompt is marked
   * reviewed.
   */
  public void onAccept() {
    if (this.reviewMode) {
      tracker.trackReviewPrompt(TrackingAction.OPEN_REVIEW);
      this.view.openStoreReview();
    } else {
      tracker.trackReviewPrompt(TrackingAction.OPEN_FEEDBACK);
      this.view.openFeedback();
    }
    settings.setReviewed(true);
    settings.resetCount();
    this.view.close();
  }
}
