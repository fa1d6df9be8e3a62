/*
 * Builds a new ArticleBookmarkRemoveTask at each get from the FavoriteStore the wrapped provider
 * returns; the task's protected constructor is reachable here because both classes share a
 * package.
 */
package app.article.query;

import app.news.store.FavoriteStore;
import javax.inject.Provider;

public final class ArticleBookmarkRemoveTaskProvider implements Provider<ArticleBookmarkRemoveTask> {
  private final Provider<FavoriteStore> provider;

  public ArticleBookmarkRemoveTaskProvider(Provider<FavoriteStore> provider) {
    this.provider = provider;
  }

  public static ArticleBookmarkRemoveTask create(FavoriteStore repository) {
    return new ArticleBookmarkRemoveTask(repository);
  }

  @Override
  public ArticleBookmarkRemoveTask get() {
    return create(provider.get());
  }
}
