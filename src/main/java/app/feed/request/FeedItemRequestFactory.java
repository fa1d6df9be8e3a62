package app.feed.request;

import app.news.reader.core.domain.repository.FeedRepository;

import app.provider.a;

/**
 * Creates a request with no feed id set; callers must set one.
 */
public final class FeedItemRequestFactory implements a<FeedItemRequest> {
  public static FeedItemRequest create(FeedRepository repository) {
    return new FeedItemRequest(repository);
  }
}
