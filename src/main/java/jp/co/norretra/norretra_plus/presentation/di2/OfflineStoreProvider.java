package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.EventLogRepositoryImpl;
import app.news.store.OfflineStore;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link OfflineStore} from
 * {@link ActivityModule#bindOfflineStore(EventLogRepositoryImpl)}.
 */
public final  class OfflineStoreProvider implements Provider<OfflineStore> {
  private final ActivityModule module;

  private final Provider<EventLogRepositoryImpl> repositoryProvider;

  public OfflineStoreProvider(
      ActivityModule module, Provider<EventLogRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static OfflineStoreProvider create(
          ActivityModule module, Provider<EventLogRepositoryImpl> repositoryProvider) {
    return new OfflineStoreProvider(module, repositoryProvider);
  }

  /**
   * bindOfflineStore hands back the EventLogRepositoryImpl unchanged as the OfflineStore, so the check
   * trips only when the repository provider gave null.
   */
  public static OfflineStore provideOfflineStore(
          ActivityModule instance, EventLogRepositoryImpl repository) {
    OfflineStore result = instance.bindOfflineStore(repository);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OfflineStore get() {
    return provideOfflineStore(module, repositoryProvider.get());
  }
}
