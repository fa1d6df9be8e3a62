package app.article.query;

import app.news.model.Article;
import k.n.e_2;

// Function: Article -> Article
public final class ArticleSideEffect implements e_2<Article, Article> {

  public final ArticlePagingTask target;

  public ArticleSideEffect(ArticlePagingTask target) {
    this.target = target;
  }

  /**
   * Returns the same article; the only effect is recording its tweet count on the target.
   */
  @Override
  public final Article a(Article article) {
    ArticlePagingTask task = target;
    task.recordArticle(article);
    return article;
  }
}
