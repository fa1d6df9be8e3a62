package app.feed.request;

import app.news.reader.core.domain.repository.FeedRepository;

import app.provider.a;

/**
 * Resolves the repository from the provider each time get is called, so every request gets
 * whatever instance the provider returns then.
 */
public final class FeedAllRequestFactory implements a<FeedAllRequest> {
  private final a<FeedRepository> provider;

  public FeedAllRequestFactory(a<FeedRepository> provider) {
    this.provider = provider;
  }

  @Override
  public FeedAllRequest get() {
    return newFeedAllRequest(provider.get());
  }

  public static FeedAllRequestFactory create(a<FeedRepository> provider) {
    return new FeedAllRequestFactory(provider);
  }

  public static FeedAllRequest newFeedAllRequest(FeedRepository repository) {
    return new FeedAllRequest(repository);
  }
}
