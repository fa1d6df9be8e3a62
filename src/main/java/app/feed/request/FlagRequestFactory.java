package app.feed.request;

import app.news.store.FeedRepository;

/**
 * Creates a flag request for the given repository.
 */
public final class FlagRequestFactory {
  public static FlagRequest create(FeedRepository repository) {
    return new FlagRequest(repository);
  }
}
