package app.article.query;

import app.news.store.FavoriteStore;
import app.provider.a;

public final class ArticleBookmarkCheckTaskProvider
    implements a<ArticleBookmarkCheckTask> {

  private final a<FavoriteStore> provider;

  public ArticleBookmarkCheckTaskProvider(a<FavoriteStore> provider) {
    this.provider = provider;
  }

  /**
   * Every get() builds a new task with the FavoriteStore the provider returns then.
   */
  public static ArticleBookmarkCheckTask create(FavoriteStore repository) {
    return new ArticleBookmarkCheckTask(repository);
  }

  @Override
  public ArticleBookmarkCheckTask get() {
    return create(provider.get());
  }
}
