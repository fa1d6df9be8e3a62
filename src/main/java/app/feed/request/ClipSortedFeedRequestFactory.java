/*
 * Public static entry point that builds a ClipSortedFeedRequest from a repository.
 */
package app.feed.request;

import app.news.store.FeedRepository;

public final class ClipSortedFeedRequestFactory {
  public static ClipSortedFeedRequest create(FeedRepository feedRepository) {
    return new ClipSortedFeedRequest(feedRepository);
  }
}
