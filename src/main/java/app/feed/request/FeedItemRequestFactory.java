/*
 * Public static entry point that builds a FeedItemRequest from a repository.
 */
package app.feed.request;

import app.news.store.FeedRepository;

public final class FeedItemRequestFactory {
  public static FeedItemRequest create(FeedRepository repository) {
    return new FeedItemRequest(repository);
  }
}
