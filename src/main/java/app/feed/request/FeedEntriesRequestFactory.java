/*
 * Static helper returning a new FeedEntriesRequest on the given repository per call.
 */
package app.feed.request;

import app.news.store.FeedRepository;

public final class FeedEntriesRequestFactory {
  public static FeedEntriesRequest create(FeedRepository feedRepository) {
    return new FeedEntriesRequest(feedRepository);
  }
}
