package app.article.query;

import app.news.store.FavoriteStore;
import app.provider.a;

public final class ArticleReadTaskProvider implements a<ArticleReadTask> {
  private final a<FavoriteStore> provider;

  public ArticleReadTaskProvider(a<FavoriteStore> provider) {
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
