/*
 * Public static entry point that builds a FeedTypeRequest from a repository.
 */
package app.feed.request;

import app.news.store.FeedRepository;

public final class FeedTypeRequestFactory {
  public static FeedTypeRequest create(FeedRepository repository) {
    return new FeedTypeRequest(repository);
  }
}
