/*
 * Static factory that builds a BookmarkPresenter from its bookmark list task, read-marking task
 * and analytics tracker, passing each through unchanged.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.article.query.ArticleBookmarkListTask;
import app.article.query.ArticleMarkReadTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class BookmarkPresenterFactory {
  public static BookmarkPresenter create(
      ArticleBookmarkListTask bookmarkStore,
      ArticleMarkReadTask readStore,
      AnalyticsTracker tracker) {
    return new BookmarkPresenter(bookmarkStore, readStore, tracker);
  }
}
