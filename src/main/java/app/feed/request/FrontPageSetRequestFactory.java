/*
 * Static helper returning a new FrontPageSetRequest on the given repository per call.
 */
package app.feed.request;

import app.news.store.FeedRepository;

public final class FrontPageSetRequestFactory {
  public static FrontPageSetRequest create(FeedRepository repository) {
    return new FrontPageSetRequest(repository);
  }
}
