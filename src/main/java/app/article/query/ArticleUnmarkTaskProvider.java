package app.article.query;

import app.news.store.ArticleStore;
import javax.inject.Provider;

public final class ArticleUnmarkTaskProvider implements Provider<ArticleUnmarkTask> {
  private final Provider<ArticleStore> provider;

  public ArticleUnmarkTaskProvider(Provider<ArticleStore> provider) {
    this.provider = provider;
  }

  /**
   * create wraps a provider, while createTask builds one task directly from a store. get() uses
   * createTask.
   */
  public static ArticleUnmarkTaskProvider create(Provider<ArticleStore> provider) {
    return new ArticleUnmarkTaskProvider(provider);
  }

  public static ArticleUnmarkTask createTask(ArticleStore repository) {
    return new ArticleUnmarkTask(repository);
  }

  @Override
  public ArticleUnmarkTask get() {
    return createTask(provider.get());
  }
}
