package app.feed.request;

import app.news.store.FeedRepository;

/**
 * Creates a summary request for the given repository.
 */
public final class FeedSummaryRequestFactory {
  public static FeedSummaryRequest create(FeedRepository repository) {
    return new FeedSummaryRequest(repository);
  }
}
