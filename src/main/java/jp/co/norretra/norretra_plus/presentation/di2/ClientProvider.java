package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.ColumnRepositoryImpl;
import app.news.store.OfflineStore;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link OfflineStore} from
 * {@link ActivityModule#bindClient(ColumnRepositoryImpl)}.
 */
public final  class ClientProvider implements Provider<OfflineStore> {
  private final ActivityModule module;

  private final Provider<ColumnRepositoryImpl> repositoryProvider;

  public ClientProvider(
      ActivityModule module, Provider<ColumnRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ClientProvider create(
          ActivityModule module, Provider<ColumnRepositoryImpl> repositoryProvider) {
    return new ClientProvider(module, repositoryProvider);
  }

  /**
   * bindClient hands back the ColumnRepositoryImpl unchanged as the OfflineStore, so the check
   * trips only when the repository provider gave null.
   */
  public static OfflineStore provideClient(
          ActivityModule instance, ColumnRepositoryImpl repository) {
    OfflineStore result = instance.bindClient(repository);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OfflineStore get() {
    return provideClient(module, repositoryProvider.get());
  }
}
