package app.article.query;

import app.news.store.FavoriteStore;
import javax.inject.Provider;

public final class ArticleMarkTaskProvider implements Provider<ArticleMarkTask> {
  private final Provider<FavoriteStore> provider;

  public ArticleMarkTaskProvider(Provider<FavoriteStore> provider) {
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
