/*
 * Public way to build a ReviewPromptPresenter, whose constructor is package-private; settings
 * still has to be injected afterwards.
 */
package jp.co.norretra.norretra_plus.presentation.main.prompt;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class ReviewPromptPresenterFactory {
  public static ReviewPromptPresenter newInstance(AnalyticsTracker tracker) {
    return new ReviewPromptPresenter(tracker);
  }
}
