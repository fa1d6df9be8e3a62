package app.article.loading;

import app.news.store.RetryPolicy;

import app.provider.a;

public final class AlternatingAdListLoaderProvider implements a<AlternatingAdListLoader> {
  private final a<RetryPolicy> sourceProvider;

  public AlternatingAdListLoaderProvider(a<RetryPolicy> sourceProvider
     ) {
    this.sourceProvider = sourceProvider;
  }

  public static AlternatingAdListLoaderProvider create(a<RetryPolicy> sourceProvider) {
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
