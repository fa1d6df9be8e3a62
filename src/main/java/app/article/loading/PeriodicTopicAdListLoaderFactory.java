/*
 * Static helper wrapping the given ad pool in a new PeriodicTopicAdListLoader each call.
 */
package app.article.loading;

import app.news.store.NativeAdPool;

public final class PeriodicTopicAdListLoaderFactory {
  public static PeriodicTopicAdListLoader create(NativeAdPool adPool) {
    return new PeriodicTopicAdListLoader(adPool);
  }
}
