package app.feed.request;

import app.news.reader.core.domain.repository.FeedRepository;

import app.provider.a;

/**
 * Creates a request that adds the clip item and sorts the fetched feeds.
 */
public final class ClipSortedFeedRequestFactory implements a<ClipSortedFeedRequest> {
  public static ClipSortedFeedRequest create(FeedRepository feedRepository) {
    return new ClipSortedFeedRequest(feedRepository);
  }
}
