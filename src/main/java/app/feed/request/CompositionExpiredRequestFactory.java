/*
 * Static helper wrapping the given FeedRepository in a new CompositionExpiredRequest per call.
 */
package app.feed.request;

import app.news.store.FeedRepository;

public final class CompositionExpiredRequestFactory {
  public static CompositionExpiredRequest create(FeedRepository repository) {
    return new CompositionExpiredRequest(repository);
  }
}
