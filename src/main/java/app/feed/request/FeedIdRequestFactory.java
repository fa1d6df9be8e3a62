package app.feed.request;

import app.news.reader.core.domain.repository.FeedRepository;

import app.provider.a;

/**
 * Creates a request with no feed id set; callers must set one.
 */
public final class FeedIdRequestFactory implements a<FeedIdRequest> {
  public static FeedIdRequest create(FeedRepository feedRepository) {
    return new FeedIdRequest(feedRepository);
  }
}
