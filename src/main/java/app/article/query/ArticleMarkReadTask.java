/*
 * Records the article given through setArticleId as read in ArticleStore and passes on the Void
 * observable that markRead returns.
 */
package app.article.query;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.page.loader.BaseRequest;
import app.news.store.ArticleStore;

import rx.Observable;

public class ArticleMarkReadTask extends BaseRequest<Void> {
  private final ArticleStore repository;

  private String articleId;

  ArticleMarkReadTask(ArticleStore repository) {
    this.repository = repository;
  }

  @Override
  protected Observable<Void> createObservable() {
    // An empty or null id never reaches the store: the subscriber instead gets an
    // IllegalArgumentException through onError.
    if (TextUtils.isEmpty(articleId)) {
      return Observable.error(new IllegalArgumentException(
          "articleId must not be null or empty text"));
    }
    // Marks the article read through ArticleStore.markRead.
    return repository.markRead(articleId);
  }

  public ArticleMarkReadTask setArticleId(@NonNull String articleId) {
    this.articleId = articleId;
    return this;
  }
}
