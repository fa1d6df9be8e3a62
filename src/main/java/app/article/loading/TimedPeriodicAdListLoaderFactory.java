/*
 * Public entry point that builds a new TimedPeriodicAdListLoader around the given pool on each
 * call.
 */
package app.article.loading;

import app.news.store.NativeAdPool;

public final class TimedPeriodicAdListLoaderFactory {
  public static TimedPeriodicAdListLoader create(NativeAdPool adPool) {
    return new TimedPeriodicAdListLoader(adPool);
  }
}
