package app.feed.request;

import app.news.store.FeedRepository;

import javax.inject.Provider;

/**
 * Resolves the repository from the provider each time get is called, so every request gets
 * whatever instance the provider returns then.
 */
public final class FeedAllRequestFactory implements Provider<FeedAllRequest> {
  private final Provider<FeedRepository> provider;

  public FeedAllRequestFactory(Provider<FeedRepository> provider) {
    this.provider = provider;
  }

  @Override
  public FeedAllRequest get() {
    return newFeedAllRequest(provider.get());
  }

  public static FeedAllRequestFactory create(Provider<FeedRepository> provider) {
    return new FeedAllRequestFactory(provider);
  }

  public static FeedAllRequest newFeedAllRequest(FeedRepository repository) {
    return new FeedAllRequest(repository);
  }
}
