/*
 * Used as a map step in ArticlePagingTask so that each fetched article updates the task's tweet
 * count and then passes on unchanged.
 */
package app.article.query;

import app.news.model.Article;
import rx.functions.Func1;

// Function: Article -> Article
public final class ArticleSideEffect implements Func1<Article, Article> {

  public final ArticlePagingTask target;

  public ArticleSideEffect(ArticlePagingTask target) {
    this.target = target;
  }

  @Override
  public final Article call(Article article) {
    target.recordArticle(article);
    return article;
  }
}
