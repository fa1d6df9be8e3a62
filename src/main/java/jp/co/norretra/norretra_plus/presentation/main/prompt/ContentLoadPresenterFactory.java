package jp.co.norretra.norretra_plus.presentation.main.prompt;

import app.provider.a;

import app.news.client.core.domain.usecase.ContentUseCase;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Builds a ContentLoadPresenter through its package-private constructor.
 */
public final class ContentLoadPresenterFactory implements a {
  public static ContentLoadPresenter newInstance(ContentUseCase useCase, AnalyticsTracker tracker) {
    return new ContentLoadPresenter(useCase, tracker);
  }
}
