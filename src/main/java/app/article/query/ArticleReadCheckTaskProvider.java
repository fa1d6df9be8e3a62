/*
 * Resolves an ArticleStore at each get and passes it to createTask for a new ArticleReadCheckTask;
 * create builds this provider from a store provider, and createTask serves callers that already
 * hold a store.
 */
package app.article.query;

import app.news.store.ArticleStore;
import javax.inject.Provider;

public final class ArticleReadCheckTaskProvider implements Provider<ArticleReadCheckTask> {
  private final Provider<ArticleStore> provider;

  public ArticleReadCheckTaskProvider(Provider<ArticleStore> provider) {
    this.provider = provider;
  }

  public static ArticleReadCheckTaskProvider create(Provider<ArticleStore> provider) {
    return new ArticleReadCheckTaskProvider(provider);
  }

  public static ArticleReadCheckTask createTask(ArticleStore repository) {
    return new ArticleReadCheckTask(repository);
  }

  @Override
  public ArticleReadCheckTask get() {
    return createTask(provider.get());
  }
}
