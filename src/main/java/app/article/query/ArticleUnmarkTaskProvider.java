package app.article.query;

import app.news.store.ArticleStore;
import app.provider.a;

public final class ArticleUnmarkTaskProvider implements a<ArticleUnmarkTask> {
  private final a<ArticleStore> provider;

  public ArticleUnmarkTaskProvider(a<ArticleStore> provider) {
    this.provider = provider;
  }

  /**
   * create wraps a provider, while createTask builds one task directly from a store. get() uses
   * createTask.
   */
  public static ArticleUnmarkTaskProvider create(a<ArticleStore> provider) {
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
