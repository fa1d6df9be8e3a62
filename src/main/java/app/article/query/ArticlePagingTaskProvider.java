/*
 * Each get() builds a new ArticlePagingTask from the ArticleStore the injected provider returns,
 * so every task starts with an offset of zero and no counted tweets.
 */
package app.article.query;

import app.news.store.ArticleStore;
import javax.inject.Provider;

public final class ArticlePagingTaskProvider implements Provider<ArticlePagingTask> {
  private final Provider<ArticleStore> provider;

  public ArticlePagingTaskProvider(Provider<ArticleStore> provider) {
    this.provider = provider;
  }

  public static ArticlePagingTask create(ArticleStore repository) {
    return new ArticlePagingTask(repository);
  }

  @Override
  public ArticlePagingTask get() {
    return create(provider.get());
  }
}
