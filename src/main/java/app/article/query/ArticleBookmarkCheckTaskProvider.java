/*
 * Builds a fresh ArticleBookmarkCheckTask on every get(), taking the FavoriteStore from the
 * injected provider at that moment; create builds one straight from a store the caller already
 * holds.
 */
package app.article.query;

import app.news.store.FavoriteStore;
import javax.inject.Provider;

public final class ArticleBookmarkCheckTaskProvider
    implements Provider<ArticleBookmarkCheckTask> {

  private final Provider<FavoriteStore> provider;

  public ArticleBookmarkCheckTaskProvider(Provider<FavoriteStore> provider) {
    this.provider = provider;
  }

  public static ArticleBookmarkCheckTask create(FavoriteStore repository) {
    return new ArticleBookmarkCheckTask(repository);
  }

  @Override
  public ArticleBookmarkCheckTask get() {
    return create(provider.get());
  }
}
