package app.feed.request;

import app.news.store.FeedRepository;

/**
 * Creates a request with no category id, so it lists the general articles unless setCategoryId is
 * called.
 */
public final class PopularArticlesRequestFactory {
  public static PopularArticlesRequest create(FeedRepository repository) {
    // Returns a new request on every call, so a category id never carries over.
    return new PopularArticlesRequest(repository);
  }
}
