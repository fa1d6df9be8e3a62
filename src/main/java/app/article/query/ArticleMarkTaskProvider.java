package app.article.query;

import app.news.store.FavoriteStore;
import app.provider.a;

public final class ArticleMarkTaskProvider implements a<ArticleMarkTask> {
  private final a<FavoriteStore> provider;

  public ArticleMarkTaskProvider(a<FavoriteStore> provider) {
    this.provider = provider;
  }

  /**
   * Every get() builds a new task from whatever FavoriteStore the provider currently returns.
   */
  public static ArticleMarkTask create(FavoriteStore repository) {
    return new ArticleMarkTask(repository);
  }

  @Override
  public ArticleMarkTask get() {
    return create(provider.get());
  }
}
