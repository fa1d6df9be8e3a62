/*
 * Builds a FeedPreloader from its diff source, feed repository and ad pool, passed in constructor
 * order.
 */
package app.feed.request;

import app.news.store.DiffSource;
import app.news.store.FeedRepository;
import app.news.store.NativeAdPool;

public final class FeedPreloaderFactory {
  public static FeedPreloader create(DiffSource diffSource,
      FeedRepository feedRepository, NativeAdPool adPool) {
    return new FeedPreloader(diffSource, feedRepository, adPool);
  }
}
