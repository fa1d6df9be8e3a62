/*
 * Adds the article set through setArticleId to the favorites in FavoriteStore, emitting whatever
 * addFavorite emits.
 */
package app.article.query;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.page.loader.BaseRequest;
import app.news.store.FavoriteStore;

import rx.Observable;

public class ArticleBookmarkAddTask extends BaseRequest<Void> {

  private final FavoriteStore repository;

  private String articleId;

  ArticleBookmarkAddTask(FavoriteStore repository) {
    this.repository = repository;
  }

  @Override
  protected Observable<Void> createObservable() {
    // A null or empty id becomes an error emission instead of a thrown exception, and the store is
    // never called.
    if (TextUtils.isEmpty(articleId)) {
      return Observable.error(new IllegalArgumentException(
          "articleId must not be null or empty text"));
    }
    return repository.addFavorite(articleId);
  }

  public ArticleBookmarkAddTask setArticleId(@NonNull String articleId) {
    this.articleId = articleId;
    return this;
  }
}
