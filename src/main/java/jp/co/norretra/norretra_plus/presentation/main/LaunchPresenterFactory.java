package jp.co.norretra.norretra_plus.presentation.main;

import app.provider.a;

import app.news.client.core.domain.usecase.FetchUseCase;
import app.news.client.core.domain.usecase.FlagUseCase;
import app.news.client.core.domain.usecase.VersionCheckUseCase;
import app.news.client.core.domain.usecase.article.ArticleActionUseCase;
import app.news.client.core.domain.usecase.history.HomeUseCase;
import app.news.client.core.domain.usecase.history.ReadHistoryUseCase;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Builds a LaunchPresenter through its package-private constructor, passing each dependency in the
 * same order.
 */
public final class LaunchPresenterFactory implements a {
  public static LaunchPresenter newInstance(FlagUseCase flagUseCase, HomeUseCase homeUseCase,
      ArticleActionUseCase updateUseCase, FetchUseCase fetchUseCase,
      VersionCheckUseCase versionUseCase, ReadHistoryUseCase pageStore,
      AnalyticsTracker tracker) {
    return new LaunchPresenter(flagUseCase, homeUseCase, updateUseCase, fetchUseCase, versionUseCase, pageStore, tracker);
  }
}
