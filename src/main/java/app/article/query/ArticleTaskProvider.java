package app.article.query;

import app.news.store.ArticleStore;
import app.provider.a;

public final class ArticleTaskProvider implements a<ArticleTask> {
  private final a<ArticleStore> provider;

  public ArticleTaskProvider(a<ArticleStore> provider) {
    this.provider = provider;
  }

  /**
   * Every get() creates a separate task around the ArticleStore the provider returns.
   */
  public static ArticleTask create(ArticleStore repository) {
    return new ArticleTask(repository);
  }

  @Override
  public ArticleTask get() {
    return create(provider.get());
  }
}
