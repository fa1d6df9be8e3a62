/*
 * Hands out a new ArticleTask per get(), each bound to the ArticleStore the injected provider
 * supplies at that call; create takes a store directly.
 */
package app.article.query;

import app.news.store.ArticleStore;
import javax.inject.Provider;

public final class ArticleTaskProvider implements Provider<ArticleTask> {
  private final Provider<ArticleStore> provider;

  public ArticleTaskProvider(Provider<ArticleStore> provider) {
    this.provider = provider;
  }

  public static ArticleTask create(ArticleStore repository) {
    return new ArticleTask(repository);
  }

  @Override
  public ArticleTask get() {
    return create(provider.get());
  }
}
