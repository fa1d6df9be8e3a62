package app.auth.session.profile.cache;

import javax.inject.Provider;

import app.ad.store.ArticleCache;
import app.remote.ArticleApi;

/**
 * Provider that builds a new CacheLookupSelector on every get(). The store and the API are
 * resolved at each call, so the selector uses whichever ArticleCache the provider returns.
 */
public final class CacheLookupSelectorFactory implements Provider<CacheLookupSelector> {
  private final Provider<ArticleCache> storeProvider;

  private final Provider<ArticleApi> sourceProvider;

  public CacheLookupSelectorFactory(Provider<ArticleCache> storeProvider,
      Provider<ArticleApi> sourceProvider) {
    this.storeProvider = storeProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CacheLookupSelector get() {
    return newInstance(storeProvider.get(), sourceProvider.get());
  }

  public static CacheLookupSelectorFactory create(Provider<ArticleCache> storeProvider,
      Provider<ArticleApi> sourceProvider) {
    return new CacheLookupSelectorFactory(storeProvider, sourceProvider);
  }

  public static CacheLookupSelector newInstance(ArticleCache store, ArticleApi source) {
    return new CacheLookupSelector(store, source);
  }
}
