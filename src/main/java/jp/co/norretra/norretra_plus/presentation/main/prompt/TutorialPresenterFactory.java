/*
 * Creates a new TutorialPresenter on each call, passing the tutorial completion task and the
 * analytics tracker, in that order, straight to its constructor.
 */
package jp.co.norretra.norretra_plus.presentation.main.prompt;

import app.page.loader.TutorialCompleteTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Builds a TutorialPresenter through its package-private constructor.
 */
public final class TutorialPresenterFactory {
  public static TutorialPresenter newInstance(TutorialCompleteTask reloadUseCase,
      AnalyticsTracker tracker) {
    return new TutorialPresenter(reloadUseCase, tracker);
  }
}
