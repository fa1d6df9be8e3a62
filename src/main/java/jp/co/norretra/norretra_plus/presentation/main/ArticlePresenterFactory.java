package jp.co.norretra.norretra_plus.presentation.main;

import app.provider.a;

import app.news.shared.core.domain.usecase.ArticleModel;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Builds a new presenter per call with the given model and tracker.
 */
public final class ArticlePresenterFactory implements a {
  public static ArticlePresenter2 create(ArticleModel model, AnalyticsTracker tracker) {
    return new ArticlePresenter2(model, tracker);
  }
}
