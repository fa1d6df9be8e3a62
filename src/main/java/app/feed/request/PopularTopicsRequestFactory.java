/*
 * Static helper returning a new PopularTopicsRequest on the given repository per call.
 */
package app.feed.request;

import app.news.store.FeedRepository;

public final class PopularTopicsRequestFactory {
  public static PopularTopicsRequest create(FeedRepository repository) {
    return new PopularTopicsRequest(repository);
  }
}
