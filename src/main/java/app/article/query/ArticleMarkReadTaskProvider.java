/*
 * Injection provider that resolves an ArticleStore at each get and passes it to createTask, which
 * builds a new ArticleMarkReadTask; the static create builds the provider itself from a store
 * provider.
 */
package app.article.query;

import app.news.store.ArticleStore;
import javax.inject.Provider;

public final class ArticleMarkReadTaskProvider implements Provider<ArticleMarkReadTask> {
  private final Provider<ArticleStore> provider;

  public ArticleMarkReadTaskProvider(Provider<ArticleStore> provider) {
    this.provider = provider;
  }

  public static ArticleMarkReadTaskProvider create(Provider<ArticleStore> provider) {
    return new ArticleMarkReadTaskProvider(provider);
  }

  public static ArticleMarkReadTask createTask(ArticleStore repository) {
    return new ArticleMarkReadTask(repository);
  }

  @Override
  public ArticleMarkReadTask get() {
    return createTask(provider.get());
  }
}
