package app.feed.request;

import app.news.reader.core.domain.repository.FeedRepository;

import app.provider.a;

/**
 * Creates a request with no feed type set; callers must set one.
 */
public final class FeedTypeRequestFactory implements a<FeedTypeRequest> {
  public static FeedTypeRequest create(FeedRepository repository) {
    return new FeedTypeRequest(repository);
  }
}
