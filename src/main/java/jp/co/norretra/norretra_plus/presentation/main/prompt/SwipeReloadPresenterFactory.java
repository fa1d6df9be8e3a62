package jp.co.norretra.norretra_plus.presentation.main.prompt;

import app.provider.a;

import app.news.client.core.domain.usecase.ReloadUseCase;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Builds a SwipeReloadPresenter through its package-private constructor.
 */
public final class SwipeReloadPresenterFactory implements a {
  public static SwipeReloadPresenter newInstance(ReloadUseCase reloadUseCase,
      AnalyticsTracker tracker) {
    return new SwipeReloadPresenter(reloadUseCase, tracker);
  }
}
