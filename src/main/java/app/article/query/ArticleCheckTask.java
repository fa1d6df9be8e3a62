package app.article.query;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.page.loader.BaseRequest;
import app.news.store.ArticleStore;

import k.d_2;

public class ArticleCheckTask extends BaseRequest<Boolean> {

  private final ArticleStore repository;

  private String articleId;

  ArticleCheckTask(ArticleStore repository) {
    this.repository = repository;
  }

  @Override protected d_2<Boolean> createObservable() {
    // Null or empty ids become an error observable, so callers see the failure on subscribe rather
    // than as a throw.
    if (TextUtils.isEmpty(articleId)) {
      return d_2.i(new IllegalArgumentException(
          "articleId must not be null or empty text"));
    }
    return repository.isArticleSaved(articleId);
  }

  public ArticleCheckTask setArticleId(@NonNull String articleId) {
    this.articleId = articleId;
    return this;
  }

}
