package app.auth.session.profile.cache;

import app.ad.store.AdStore;
import app.cache.db.LocalStore;

/**
 * Provider that builds a new KeyValueStoreHolder on every get(). LocalStore and AdStore are
 * resolved at each call, and the holder binds its lookup to that AdStore when it is built.
 */
public final class KeyValueStoreHolderFactory implements d.a.a<KeyValueStoreHolder> {
  private final d.a.a<LocalStore> sourceProvider;

  private final d.a.a<AdStore> storeProvider;

  public KeyValueStoreHolderFactory(d.a.a<LocalStore> sourceProvider,
      d.a.a<AdStore> storeProvider) {
    this.sourceProvider = sourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public KeyValueStoreHolder get() {
    return newInstance(sourceProvider.get(), storeProvider.get());
  }

  public static KeyValueStoreHolderFactory create(d.a.a<LocalStore> sourceProvider,
      d.a.a<AdStore> storeProvider) {
    return new KeyValueStoreHolderFactory(sourceProvider, storeProvider);
  }

  public static KeyValueStoreHolder newInstance(LocalStore source, AdStore store) {
    return new KeyValueStoreHolder(source, store);
  }
}
