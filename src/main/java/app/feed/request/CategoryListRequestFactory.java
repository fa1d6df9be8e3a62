package app.feed.request;

import app.news.reader.core.domain.repository.FeedRepository;

import app.provider.a;

/**
 * Creates a category list request for the given repository.
 */
public final class CategoryListRequestFactory implements a<CategoryListRequest> {
  public static CategoryListRequest create(FeedRepository repository) {
    return new CategoryListRequest(repository);
  }
}
