package app.auth.session.profile.cache;

import javax.inject.Provider;

import app.ad.store.AdStore;
import app.remote.ArticleApi;

/**
 * Provider that builds a new CacheLookupSelector on every get(). The store and the API are
 * resolved at each call, so the selector uses whichever AdStore the provider returns.
 */
public final class CacheLookupSelectorFactory implements Provider<CacheLookupSelector> {
  private final Provider<AdStore> storeProvider;

  private final Provider<ArticleApi> sourceProvider;

  public CacheLookupSelectorFactory(Provider<AdStore> storeProvider,
      Provider<ArticleApi> sourceProvider) {
    this.storeProvider = storeProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CacheLookupSelector get() {
    return newInstance(storeProvider.get(), sourceProvider.get());
  }

  public static CacheLookupSelectorFactory create(Provider<AdStore> storeProvider,
      Provider<ArticleApi> sourceProvider) {
    return new CacheLookupSelectorFactory(storeProvider, sourceProvider);
  }

  public static CacheLookupSelector newInstance(AdStore store, ArticleApi source) {
    return new CacheLookupSelector(store, source);
  }
}
