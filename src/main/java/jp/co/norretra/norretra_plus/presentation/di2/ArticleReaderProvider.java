package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.ReadHistoryRepositoryImpl;
import app.news.store.ArticleReader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link ArticleReader} from
 * {@link ApplicationModule#bindArticleReader(ReadHistoryRepositoryImpl)}.
 */
public final  class ArticleReaderProvider implements Provider<ArticleReader> {
  private final ApplicationModule module;

  /**
   * Held as a Provider so the repository is resolved on every get, not when this factory is built.
   */
  private final Provider<ReadHistoryRepositoryImpl> repositoryProvider;

  public ArticleReaderProvider(
      ApplicationModule module, Provider<ReadHistoryRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ArticleReaderProvider create(
      ApplicationModule module, Provider<ReadHistoryRepositoryImpl> repositoryProvider) {
    return new ArticleReaderProvider(module, repositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository; a null ArticleReader from
   * bindArticleReader throws NullPointerException.
   */
  public static ArticleReader provideArticleReader(
      ApplicationModule instance, ReadHistoryRepositoryImpl repository) {
    ArticleReader result = instance.bindArticleReader(repository);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleReader get() {
    return provideArticleReader(module, repositoryProvider.get());
  }
}
