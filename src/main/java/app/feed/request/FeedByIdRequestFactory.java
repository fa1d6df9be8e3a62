package app.feed.request;

import app.news.reader.core.domain.repository.FeedRepository;

import app.provider.a;

/**
 * Creates a request with no feed id or lt set; callers must set both.
 */
public final class FeedByIdRequestFactory implements a<FeedByIdRequest> {
  public static FeedByIdRequest create(FeedRepository feedRepository) {
    return new FeedByIdRequest(feedRepository);
  }
}
