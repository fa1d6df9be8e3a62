/*
 * Injection provider that resolves a FeedRepository at each get and passes it to
 * newCompositionDataRequest for a new CompositionDataRequest; create wraps a repository provider.
 */
package app.feed.request;

import app.news.store.FeedRepository;

import javax.inject.Provider;

public final class CompositionDataRequestFactory implements Provider<CompositionDataRequest> {
  private final Provider<FeedRepository> provider;

  public CompositionDataRequestFactory(Provider<FeedRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CompositionDataRequest get() {
    // No request is reused, so each caller gets its own instance.
    return newCompositionDataRequest(provider.get());
  }

  public static CompositionDataRequestFactory create(Provider<FeedRepository> provider) {
    return new CompositionDataRequestFactory(provider);
  }

  public static CompositionDataRequest newCompositionDataRequest(FeedRepository repository) {
    return new CompositionDataRequest(repository);
  }
}
