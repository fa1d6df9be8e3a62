package app.auth.session.profile.cache;

import javax.inject.Provider;

import app.ad.store.AdStore;
import app.cache.db.LocalStore;

/**
 * Provider that builds a new KeyValueStoreHolder on every get(). LocalStore and AdStore are
 * resolved at each call, and the holder binds its lookup to that AdStore when it is built.
 */
public final class KeyValueStoreHolderFactory implements Provider<KeyValueStoreHolder> {
  private final Provider<LocalStore> sourceProvider;

  private final Provider<AdStore> storeProvider;

  public KeyValueStoreHolderFactory(Provider<LocalStore> sourceProvider,
      Provider<AdStore> storeProvider) {
    this.sourceProvider = sourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public KeyValueStoreHolder get() {
    return newInstance(sourceProvider.get(), storeProvider.get());
  }

  public static KeyValueStoreHolderFactory create(Provider<LocalStore> sourceProvider,
      Provider<AdStore> storeProvider) {
    return new KeyValueStoreHolderFactory(sourceProvider, storeProvider);
  }

  public static KeyValueStoreHolder newInstance(LocalStore source, AdStore store) {
    return new KeyValueStoreHolder(source, store);
  }
}
