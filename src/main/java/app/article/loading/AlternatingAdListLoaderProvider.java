/*
 * Injection provider that builds a new AlternatingAdListLoader on every get(), passing whatever
 * NativeAdPool sourceProvider returns at that moment. The static createLoader builds one from a
 * pool the caller already holds.
 */
package app.article.loading;

import app.news.store.NativeAdPool;

import javax.inject.Provider;

public final class AlternatingAdListLoaderProvider implements Provider<AlternatingAdListLoader> {
  private final Provider<NativeAdPool> sourceProvider;

  public AlternatingAdListLoaderProvider(Provider<NativeAdPool> sourceProvider
     ) {
    this.sourceProvider = sourceProvider;
  }

  public static AlternatingAdListLoaderProvider create(Provider<NativeAdPool> sourceProvider) {
    return new AlternatingAdListLoaderProvider(sourceProvider);
  }

  public static AlternatingAdListLoader createLoader(NativeAdPool adPool) {
    return new AlternatingAdListLoader(adPool);
  }

  @Override
  public AlternatingAdListLoader get() {
    return createLoader(sourceProvider.get());
  }
}
