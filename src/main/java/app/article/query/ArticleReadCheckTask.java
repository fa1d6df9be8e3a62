/*
 * Asks ArticleStore.isRead whether the article set through setArticleId has been read, and emits
 * the store's Boolean result.
 */
package app.article.query;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.page.loader.BaseRequest;
import app.news.store.ArticleStore;

import rx.Observable;

public class ArticleReadCheckTask extends BaseRequest<Boolean> {

  private final ArticleStore repository;

  private String articleId;

  ArticleReadCheckTask(ArticleStore repository) {
    this.repository = repository;
  }

  @Override protected Observable<Boolean> createObservable() {
    // Checked when the observable is built, so a missing id turns into an error emission instead
    // of a call to isRead.
    if (TextUtils.isEmpty(articleId)) {
      return Observable.error(new IllegalArgumentException(
          "articleId must not be null or empty text"));
    }
    return repository.isRead(articleId);
  }

  public ArticleReadCheckTask setArticleId(@NonNull String articleId) {
    this.articleId = articleId;
    return this;
  }

}
