/*
 * Favorites request that removes one article: the id is set through the chainable setArticleId,
 * then createObservable checks it and calls FavoriteStore.removeFavorite.
 */
package app.article.query;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.page.loader.BaseRequest;
import app.news.store.FavoriteStore;

import rx.Observable;

public class ArticleBookmarkRemoveTask extends BaseRequest<Void> {

  private final FavoriteStore repository;

  private String articleId;

  protected ArticleBookmarkRemoveTask(FavoriteStore repository) {
    this.repository = repository;
  }

  @Override protected Observable<Void> createObservable() {
    // A null or empty id gives an error Observable rather than a throw, so setArticleId must run
    // before the observable is created.
    if (TextUtils.isEmpty(articleId)) {
      return Observable.error(new IllegalArgumentException(
          "articleId must not be null or empty text"));
    }
    return repository.removeFavorite(articleId);
  }

  public ArticleBookmarkRemoveTask setArticleId(@NonNull String articleId) {
    this.articleId = articleId;
    return this;
  }
}
