package jp.co.norretra.norretra_plus.presentation.main;

import app.provider.a;

import app.news.shared.core.domain.usecase.article.BookmarkStore;
import app.news.shared.core.domain.usecase.article.ReadStore;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Builds a new presenter per call from the given dependencies.
 */
public final class BookmarkPresenterFactory implements a {
  public static BookmarkPresenter create(
      BookmarkStore bookmarkStore,
      ReadStore readStore,
      AnalyticsTracker tracker) {
    return new BookmarkPresenter(bookmarkStore, readStore, tracker);
  }
}
