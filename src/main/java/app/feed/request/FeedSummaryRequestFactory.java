package app.feed.request;

import app.news.reader.core.domain.repository.FeedRepository;

import app.provider.a;

/**
 * Creates a summary request for the given repository.
 */
public final class FeedSummaryRequestFactory implements a<FeedSummaryRequest> {
  public static FeedSummaryRequest create(FeedRepository repository) {
    return new FeedSummaryRequest(repository);
  }
}
