/*
 * Checks through FavoriteStore.isFavorite whether the article set by setArticleId is a favorite,
 * and emits the store's Boolean answer.
 */
package app.article.query;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.page.loader.BaseRequest;
import app.news.store.FavoriteStore;

import rx.Observable;

public class ArticleBookmarkCheckTask extends BaseRequest<Boolean> {

  private final FavoriteStore repository;

  private String articleId;

  protected ArticleBookmarkCheckTask(FavoriteStore repository) {
    this.repository = repository;
  }

  @Override
  protected Observable<Boolean> createObservable() {
    // Without an id the subscriber gets an IllegalArgumentException through onError and isFavorite
    // is not called, so setArticleId must run first.
    if (TextUtils.isEmpty(articleId)) {
      return Observable.error(new IllegalArgumentException(
          "articleId must not be null or empty text"));
    }
    return repository.isFavorite(articleId);
  }

  public ArticleBookmarkCheckTask setArticleId(@NonNull String articleId) {
    this.articleId = articleId;
    return this;
  }
}
