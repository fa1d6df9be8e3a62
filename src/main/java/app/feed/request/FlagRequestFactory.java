package app.feed.request;

import app.news.reader.core.domain.repository.FeedRepository;

import app.provider.a;

/**
 * Creates a flag request for the given repository.
 */
public final class FlagRequestFactory implements a<FlagRequest> {
  public static FlagRequest create(FeedRepository repository) {
    return new FlagRequest(repository);
  }
}
