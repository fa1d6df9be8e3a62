package jp.co.norretra.norretra_plus.presentation.main.prompt;

import app.provider.a;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Builds a ReviewPromptPresenter; settings must still be set through ReviewPromptInjector.
 */
public final class ReviewPromptPresenterFactory implements a {
  public static ReviewPromptPresenter newInstance(AnalyticsTracker tracker) {
    return new ReviewPromptPresenter(tracker);
  }
}
