package app.article.query;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.news.model.Article;
import app.news.model.Tweet;
import app.page.loader.BaseRequest;
import app.news.store.ArticleStore;

import java.util.List;

import rx.Observable;

public class ArticlePagingTask extends BaseRequest<List<Tweet>> {

  private ArticleStore repository;

  private String articleId;

  private int articleCount;

  /**
   * Kept across loads, so each new observable starts at the next page.
   */
  private int offset = 0;

  ArticlePagingTask(ArticleStore repository) {
    super(rx.android.schedulers.AndroidSchedulers.mainThread());
    this.repository = repository;
  }

  private void updateCount(Article article) {
    this.articleCount = article.getTweets().getData().size();
  }

  private void advance(List list) {
    // Moves the offset on by one page of four; the list argument is unused.
    offset += 4;
  }

  // Emits the article's tweets four at a time, starting at the current offset.
  @Override
  protected Observable<List<Tweet>> createObservable() {
    if (TextUtils.isEmpty(articleId)) {
      return Observable.error(new IllegalArgumentException(
          "articleId must not be null or empty text"));
    }
    
    // offset is read when this chain is built, so later advances do not affect an observable
    // already returned.
    return repository.getArticle(articleId)
        .map(new ArticleSideEffect(this))
        .map(article -> article.getTweets().getData())
        .flatMap(Observable::from)
        .skip(offset)
        .take(4).toList().single()
        .doOnNext(this::advance);
  }

  public Boolean hasMore() {
    // False until recordArticle runs, since articleCount starts at 0. Read after a page has
    // advanced the offset: with 5 tweets, offset 4 gives 4 < 5, true.
    return offset < articleCount;
  }

  public ArticlePagingTask setArticleId(@NonNull String articleId) {
    this.articleId = articleId;
    return this;
  }

  public Article recordArticle(Article article) {
    updateCount(article);
    return article;
  }
}
