package app.auth.session.profile.cache;

import javax.inject.Provider;

import app.ad.store.ArticleCache;
import app.cache.db.LocalStore;

/**
 * Provider that builds a new KeyValueStoreHolder on every get(). LocalStore and ArticleCache are
 * resolved at each call, and the holder binds its lookup to that ArticleCache when it is built.
 */
public final class KeyValueStoreHolderFactory implements Provider<KeyValueStoreHolder> {
  private final Provider<LocalStore> sourceProvider;

  private final Provider<ArticleCache> storeProvider;

  public KeyValueStoreHolderFactory(Provider<LocalStore> sourceProvider,
      Provider<ArticleCache> storeProvider) {
    this.sourceProvider = sourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public KeyValueStoreHolder get() {
    return newInstance(sourceProvider.get(), storeProvider.get());
  }

  public static KeyValueStoreHolderFactory create(Provider<LocalStore> sourceProvider,
      Provider<ArticleCache> storeProvider) {
    return new KeyValueStoreHolderFactory(sourceProvider, storeProvider);
  }

  public static KeyValueStoreHolder newInstance(LocalStore source, ArticleCache store) {
    return new KeyValueStoreHolder(source, store);
  }
}
