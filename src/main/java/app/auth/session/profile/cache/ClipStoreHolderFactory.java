package app.auth.session.profile.cache;

import javax.inject.Provider;

import app.ad.store.ArticleCache;
import app.cache.db.LocalStore;

/**
 * Provider that builds a new ClipStoreHolder on every get(). LocalStore and ArticleCache are
 * resolved at each call, and the holder binds its lookup to that ArticleCache when it is built.
 */
public final class ClipStoreHolderFactory implements Provider<ClipStoreHolder> {
  private final Provider<LocalStore> sourceProvider;

  private final Provider<ArticleCache> storeProvider;

  public ClipStoreHolderFactory(Provider<LocalStore> sourceProvider,
      Provider<ArticleCache> storeProvider) {
    this.sourceProvider = sourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ClipStoreHolder get() {
    // The source is resolved before the store. If sourceProvider throws, storeProvider is never
    // called and no holder is built.
    return newInstance(sourceProvider.get(), storeProvider.get());
  }

  public static ClipStoreHolderFactory create(Provider<LocalStore> sourceProvider,
      Provider<ArticleCache> storeProvider) {
    return new ClipStoreHolderFactory(sourceProvider, storeProvider);
  }

  /**
   * Static path for callers that already have both dependencies. Other packages can use it to get
   * a holder despite the package-private constructor.
   */
  public static ClipStoreHolder newInstance(LocalStore source, ArticleCache store) {
    return new ClipStoreHolder(source, store);
  }
}
