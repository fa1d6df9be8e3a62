/*
 * On each get, takes a ReadHistoryRepositoryImpl from its provider, passes it to
 * ApplicationModule.bindNoticeStore and null-checks the result to supply a NoticeStore.
 */
package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.ReadHistoryRepositoryImpl;
import app.news.store.NoticeStore;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link NoticeStore} from
 * {@link ApplicationModule#bindNoticeStore(ReadHistoryRepositoryImpl)}.
 */
public final  class NoticeStoreProvider implements Provider<NoticeStore> {
  private final ApplicationModule module;

  /**
   * The input is the concrete repository, which reaches callers as a NoticeStore only through
   * bindNoticeStore.
   */
  private final Provider<ReadHistoryRepositoryImpl> repositoryProvider;

  public NoticeStoreProvider(
      ApplicationModule module, Provider<ReadHistoryRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static NoticeStoreProvider create(
      ApplicationModule module, Provider<ReadHistoryRepositoryImpl> repositoryProvider) {
    return new NoticeStoreProvider(module, repositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository; a null NoticeStore from
   * bindNoticeStore throws NullPointerException.
   */
  public static NoticeStore provideNoticeStore(
      ApplicationModule instance, ReadHistoryRepositoryImpl repository) {
    NoticeStore result = instance.bindNoticeStore(repository);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoticeStore get() {
    // Asks the repository provider again on each call, so whether the repository is shared across
    // calls depends on that provider.
    return provideNoticeStore(module, repositoryProvider.get());
  }
}
