package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.ReadHistoryRepositoryImpl;
import app.news.store.NoticeStore;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link NoticeStore} from
 * {@link ApplicationModule#bindArticleReader(ReadHistoryRepositoryImpl)}.
 */
public final  class ArticleReaderProvider implements Provider<NoticeStore> {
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
   * Static path for callers that already hold the repository; a null NoticeStore from
   * bindArticleReader throws NullPointerException.
   */
  public static NoticeStore provideArticleReader(
      ApplicationModule instance, ReadHistoryRepositoryImpl repository) {
    NoticeStore result = instance.bindArticleReader(repository);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoticeStore get() {
    return provideArticleReader(module, repositoryProvider.get());
  }
}
