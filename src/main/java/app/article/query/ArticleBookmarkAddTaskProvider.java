/*
 * Builds a new ArticleBookmarkAddTask at each get from the FavoriteStore the wrapped provider then
 * returns; the static create builds one from a store already in hand.
 */
package app.article.query;

import app.news.store.FavoriteStore;
import javax.inject.Provider;

public final class ArticleBookmarkAddTaskProvider implements Provider<ArticleBookmarkAddTask> {
  private final Provider<FavoriteStore> provider;

  public ArticleBookmarkAddTaskProvider(Provider<FavoriteStore> provider) {
    this.provider = provider;
  }

  public static ArticleBookmarkAddTask create(FavoriteStore repository) {
    return new ArticleBookmarkAddTask(repository);
  }

  @Override
  public ArticleBookmarkAddTask get() {
    return create(provider.get());
  }
}
