/*
 * Builds a LaunchPresenter from its seven collaborators. The presenter's constructor is
 * package-private, so this public static method is how code in other packages creates one, passing
 * each argument through unchanged.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.article.loading.AdLoadCoordinator;
import app.article.query.ArticleTask;
import app.article.query.ArticleMarkReadTask;
import app.page.loader.RegisteredCheckTask;
import app.page.loader.ForceUpdateCheckLoader;
import app.page.loader.LaunchRefreshTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class LaunchPresenterFactory {
  public static LaunchPresenter newInstance(RegisteredCheckTask flagUseCase, ArticleTask homeUseCase,
      AdLoadCoordinator updateUseCase, LaunchRefreshTask fetchUseCase,
      ForceUpdateCheckLoader versionUseCase, ArticleMarkReadTask pageStore,
      AnalyticsTracker tracker) {
    return new LaunchPresenter(flagUseCase, homeUseCase, updateUseCase, fetchUseCase, versionUseCase, pageStore, tracker);
  }
}
