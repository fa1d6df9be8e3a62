package app.article.query;

import app.news.store.ArticleStore;
import app.provider.a;

public final class ArticleCheckTaskProvider implements a<ArticleCheckTask> {
  private final a<ArticleStore> provider;

  public ArticleCheckTaskProvider(a<ArticleStore> provider) {
    this.provider = provider;
  }

  /**
   * create wraps a provider, while createTask builds one task straight from a store. get() uses
   * createTask.
   */
  public static ArticleCheckTaskProvider create(a<ArticleStore> provider) {
    return new ArticleCheckTaskProvider(provider);
  }

  public static ArticleCheckTask createTask(ArticleStore repository) {
    return new ArticleCheckTask(repository);
  }

  @Override
  public ArticleCheckTask get() {
    return createTask(provider.get());
  }
}
