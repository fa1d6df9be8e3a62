package app.article.query;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.page.loader.BaseRequest;
import app.news.store.ArticleStore;

import rx.Observable;

public class ArticleUnmarkTask extends BaseRequest<Void> {
  private final ArticleStore repository;

  private String articleId;

  ArticleUnmarkTask(ArticleStore repository) {
    this.repository = repository;
  }

  @Override
  protected Observable<Void> createObservable() {
    // Null or empty ids yield an error observable, so subscribers receive the failure rather than
    // an exception here.
    if (TextUtils.isEmpty(articleId)) {
      return Observable.error(new IllegalArgumentException(
          "articleId must not be null or empty text"));
    }
    // Deletes through ArticleStore.
    return repository.deleteArticle(articleId);
  }

  public ArticleUnmarkTask setArticleId(@NonNull String articleId) {
    this.articleId = articleId;
    return this;
  }
}
