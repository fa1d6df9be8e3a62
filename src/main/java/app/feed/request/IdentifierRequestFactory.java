package app.feed.request;

import app.news.reader.core.domain.repository.FeedRepository;

import app.provider.a;

/**
 * Creates a request with no identifier or lt set; callers must set both.
 */
public final class IdentifierRequestFactory implements a<IdentifierRequest> {
  public static IdentifierRequest create(FeedRepository repository) {
    return new IdentifierRequest(repository);
  }
}
