package app.article.query;

import app.news.store.FavoriteStore;
import javax.inject.Provider;

public final class ArticleReadTaskProvider implements Provider<ArticleReadTask> {
  private final Provider<FavoriteStore> provider;

  public ArticleReadTaskProvider(Provider<FavoriteStore> provider) {
    this.provider = provider;
  }

  /**
   * Every get() creates a new task from the FavoriteStore the provider returns.
   */
  public static ArticleReadTask create(FavoriteStore repository) {
    return new ArticleReadTask(repository);
  }

  @Override
  public ArticleReadTask get() {
    return create(provider.get());
  }
}
