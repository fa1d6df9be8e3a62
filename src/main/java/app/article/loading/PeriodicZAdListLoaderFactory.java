package app.article.loading;

import app.news.store.RetryPolicy;

public final class PeriodicZAdListLoaderFactory {
  /**
   * Returns a new loader per call, each with its own count starting at zero.
   */
  public static PeriodicZAdListLoader create(RetryPolicy adConfig) {
    return new PeriodicZAdListLoader(adConfig);
  }
}
