/*
 * Public entry point that builds a new PeriodicAdListLoader around the given pool on each call.
 */
package app.article.loading;

import app.news.store.NativeAdPool;

public final class PeriodicAdListLoaderFactory {
  public static PeriodicAdListLoader create(NativeAdPool adPool) {
    return new PeriodicAdListLoader(adPool);
  }
}
