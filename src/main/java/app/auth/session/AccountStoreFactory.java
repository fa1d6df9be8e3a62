/*
 * Provider that builds a new AccountStoreImpl on every get(). Settings, DeviceInitializerFactory
 * and CurrentUserSource are resolved from their providers at each call, not at construction.
 * create wraps the three providers, and newInstance takes instances that are already resolved, so
 * both paths end in the same package-private constructor.
 */
package app.auth.session;

import javax.inject.Provider;

import app.auth.CurrentUserSource;
import app.local.Settings;
import app.article.fetch.DeviceInitializerFactory;

public final class AccountStoreFactory implements Provider<AccountStoreImpl> {
  private final Provider<Settings> storageProvider;

  private final Provider<DeviceInitializerFactory> remoteProvider;

  private final Provider<CurrentUserSource> authProvider;

  public AccountStoreFactory(Provider<Settings> storageProvider,
      Provider<DeviceInitializerFactory> remoteProvider,
      Provider<CurrentUserSource> authProvider) {
    this.storageProvider = storageProvider;
    this.remoteProvider = remoteProvider;
    this.authProvider = authProvider;
  }

  @Override
  public AccountStoreImpl get() {
    // Each call resolves all three providers again, so two stores share instances only if those
    // providers return the same ones.
    return newInstance(storageProvider.get(), remoteProvider.get(), authProvider.get());
  }

  public static AccountStoreFactory create(Provider<Settings> storageProvider,
      Provider<DeviceInitializerFactory> remoteProvider,
      Provider<CurrentUserSource> authProvider) {
    return new AccountStoreFactory(storageProvider, remoteProvider, authProvider);
  }

  public static AccountStoreImpl newInstance(Settings storage, DeviceInitializerFactory remote,
      CurrentUserSource auth) {
    return new AccountStoreImpl(storage, remote, auth);
  }
}
