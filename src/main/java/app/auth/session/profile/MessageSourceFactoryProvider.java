/*
 * Supplies MessageSourceFactory instances for injection: create wraps a MessagesApi provider, and
 * newInstance builds a factory from an api already in hand.
 */
package app.auth.session.profile;

import javax.inject.Provider;

import app.remote.MessagesApi;

/**
 * Provider that resolves MessagesApi at each get(), so every call yields a separate
 * MessageSourceFactory.
 */
public final class MessageSourceFactoryProvider implements Provider<MessageSourceFactory> {
  private final Provider<MessagesApi> provider;

  public MessageSourceFactoryProvider(Provider<MessagesApi> provider) {
    this.provider = provider;
  }

  public static MessageSourceFactoryProvider create(Provider<MessagesApi> provider) {
    return new MessageSourceFactoryProvider(provider);
  }

  public static MessageSourceFactory newInstance(MessagesApi messagesApi) {
    return new MessageSourceFactory(messagesApi);
  }

  @Override
  public MessageSourceFactory get() {
    // The api is fetched here, not in the constructor, so a provider that throws does so only when
    // a factory is requested.
    return newInstance(this.provider.get());
  }
}
