/*
 * Public static entry point that builds a FeedIdRequest from a repository.
 */
package app.feed.request;

import app.news.store.FeedRepository;

public final class FeedIdRequestFactory {
  public static FeedIdRequest create(FeedRepository feedRepository) {
    return new FeedIdRequest(feedRepository);
  }
}
