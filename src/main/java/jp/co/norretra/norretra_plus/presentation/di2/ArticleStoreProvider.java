package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.ArticleRepositoryImpl;
import app.news.store.ArticleStore;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link ArticleStore} from
 * {@link ActivityModule#bindArticleStore(ArticleRepositoryImpl)}.
 */
public final  class ArticleStoreProvider implements Provider<ArticleStore> {
  private final ActivityModule module;

  /**
   * Resolved on every get, not when this factory is built.
   */
  private final Provider<ArticleRepositoryImpl> repositoryProvider;

  public ArticleStoreProvider(
          ActivityModule module, Provider<ArticleRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Only forwards to the constructor and adds no checks.
   */
  public static ArticleStoreProvider create(
          ActivityModule module, Provider<ArticleRepositoryImpl> repositoryProvider) {
    return new ArticleStoreProvider(module, repositoryProvider);
  }

  /**
   * bindArticleStore hands back the repository unchanged as the ArticleStore, so the check trips only
   * when the repository provider gave null.
   */
  public static ArticleStore provideArticleStore(
          ActivityModule instance, ArticleRepositoryImpl repository) {
    ArticleStore result = instance.bindArticleStore(repository);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleStore get() {
    // Each get fetches the repository and binds again. Whether callers share one ArticleStore
    // depends on repositoryProvider, not on this class.
    return provideArticleStore(module, repositoryProvider.get());
  }
}
