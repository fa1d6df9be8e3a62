package app.article.loading;

import app.news.store.NativeAdPool;

public final class PeriodicZAdListLoaderFactory {
  /**
   * Returns a new loader per call, each with its own count starting at zero.
   */
  public static PeriodicZAdListLoader create(NativeAdPool adConfig) {
    return new PeriodicZAdListLoader(adConfig);
  }
}
