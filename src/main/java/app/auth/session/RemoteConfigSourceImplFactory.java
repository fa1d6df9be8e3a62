/*
 * Connects an injected RemoteConfigValuesHolder to RemoteConfigSourceImpl: create wraps a holder
 * provider, and newInstance builds the source straight from a holder already in hand.
 */
package app.auth.session;

import javax.inject.Provider;

import app.article.fetch.RemoteConfigValuesHolder;

/**
 * Provider that builds a new RemoteConfigSourceImpl on every get(), resolving the values holder at each call.
 */
public final class RemoteConfigSourceImplFactory implements Provider<RemoteConfigSourceImpl> {
  private final Provider<RemoteConfigValuesHolder> provider;

  public RemoteConfigSourceImplFactory(Provider<RemoteConfigValuesHolder> provider) {
    this.provider = provider;
  }

  @Override
  public RemoteConfigSourceImpl get() {
    // Two get calls give two sources that share one holder only if the wrapped provider returns
    // the same instance.
    return newInstance(provider.get());
  }

  public static RemoteConfigSourceImplFactory create(Provider<RemoteConfigValuesHolder> provider) {
    return new RemoteConfigSourceImplFactory(provider);
  }

  public static RemoteConfigSourceImpl newInstance(RemoteConfigValuesHolder values) {
    return new RemoteConfigSourceImpl(values);
  }
}
