package app.article.query;

import app.news.store.ArticleStore;
import app.provider.a;

public final class ArticlePagingTaskProvider implements a<ArticlePagingTask> {
  private final a<ArticleStore> provider;

  public ArticlePagingTaskProvider(a<ArticleStore> provider) {
    this.provider = provider;
  }

  /**
   * Every get() creates a separate task, each with its own offset, from the provider's
   * ArticleStore.
   */
  public static ArticlePagingTask create(ArticleStore repository) {
    return new ArticlePagingTask(repository);
  }

  @Override
  public ArticlePagingTask get() {
    return create(provider.get());
  }
}
