package app.article.loading;

import app.news.store.RetryPolicy;

import javax.inject.Provider;

public final class AlternatingAdListLoaderProvider implements Provider<AlternatingAdListLoader> {
  private final Provider<RetryPolicy> sourceProvider;

  public AlternatingAdListLoaderProvider(Provider<RetryPolicy> sourceProvider
     ) {
    this.sourceProvider = sourceProvider;
  }

  public static AlternatingAdListLoaderProvider create(Provider<RetryPolicy> sourceProvider) {
    return new AlternatingAdListLoaderProvider(sourceProvider);
  }

  public static AlternatingAdListLoader createLoader(RetryPolicy adConfig) {
    return new AlternatingAdListLoader(adConfig);
  }

  @Override
  public AlternatingAdListLoader get() {
    return createLoader(sourceProvider.get());
  }
}
