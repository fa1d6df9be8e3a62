package jp.co.norretra.norretra_plus.presentation.main.prompt;

import app.page.loader.NotificationTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Builds a SwipeReloadPresenter through its package-private constructor.
 */
public final class SwipeReloadPresenterFactory {
  public static SwipeReloadPresenter newInstance(NotificationTask reloadUseCase,
      AnalyticsTracker tracker) {
    return new SwipeReloadPresenter(reloadUseCase, tracker);
  }
}
