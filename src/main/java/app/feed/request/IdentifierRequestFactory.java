/*
 * Public static entry point that builds an IdentifierRequest from a repository.
 */
package app.feed.request;

import app.news.store.FeedRepository;

public final class IdentifierRequestFactory {
  public static IdentifierRequest create(FeedRepository repository) {
    return new IdentifierRequest(repository);
  }
}
