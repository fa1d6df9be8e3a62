package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.ReadHistoryRepositoryImpl;
import app.news.store.ArticleReader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link ArticleReader} from
 * {@link ApplicationModule#bindCategorySource(ReadHistoryRepositoryImpl)}.
 */
public final  class RepositoryProvider implements Provider<ArticleReader> {
  private final ApplicationModule module;

  /**
   * Held as a Provider so the repository is resolved on every get, not when this factory is built.
   */
  private final Provider<ReadHistoryRepositoryImpl> repositoryProvider;

  public RepositoryProvider(
      ApplicationModule module, Provider<ReadHistoryRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryProvider create(
      ApplicationModule module, Provider<ReadHistoryRepositoryImpl> repositoryProvider) {
    return new RepositoryProvider(module, repositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository; a null ArticleReader from
   * bindCategorySource throws NullPointerException.
   */
  public static ArticleReader provideRepository(
      ApplicationModule instance, ReadHistoryRepositoryImpl repository) {
    ArticleReader result = instance.bindCategorySource(repository);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleReader get() {
    return provideRepository(module, repositoryProvider.get());
  }
}
