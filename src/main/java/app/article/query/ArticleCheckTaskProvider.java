package app.article.query;

import app.news.store.ArticleStore;
import javax.inject.Provider;

public final class ArticleCheckTaskProvider implements Provider<ArticleCheckTask> {
  private final Provider<ArticleStore> provider;

  public ArticleCheckTaskProvider(Provider<ArticleStore> provider) {
    this.provider = provider;
  }

  /**
   * create wraps a provider, while createTask builds one task straight from a store. get() uses
   * createTask.
   */
  public static ArticleCheckTaskProvider create(Provider<ArticleStore> provider) {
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
