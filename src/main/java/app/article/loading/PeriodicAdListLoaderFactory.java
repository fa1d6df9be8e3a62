package app.article.loading;

import app.news.store.RetryPolicy;

public final class PeriodicAdListLoaderFactory {
  /**
   * Returns a new loader per call, each with its own count starting at zero.
   */
  public static PeriodicAdListLoader create(RetryPolicy adConfig) {
    return new PeriodicAdListLoader(adConfig);
  }
}
