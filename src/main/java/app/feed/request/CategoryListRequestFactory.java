package app.feed.request;

import app.news.store.FeedRepository;

/**
 * Creates a category list request for the given repository.
 */
public final class CategoryListRequestFactory {
  public static CategoryListRequest create(FeedRepository repository) {
    return new CategoryListRequest(repository);
  }
}
