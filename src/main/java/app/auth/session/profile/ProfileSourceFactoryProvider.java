package app.auth.session.profile;

import javax.inject.Provider;

import app.remote.MessagesApi;

/**
 * Provider that resolves MessagesApi at each get(), so every call yields a separate
 * ProfileSourceFactory.
 */
public final class ProfileSourceFactoryProvider implements Provider<ProfileSourceFactory> {
  private final Provider<MessagesApi> provider;

  public ProfileSourceFactoryProvider(Provider<MessagesApi> provider) {
    this.provider = provider;
  }

  public static ProfileSourceFactoryProvider create(Provider<MessagesApi> provider) {
    return new ProfileSourceFactoryProvider(provider);
  }

  public static ProfileSourceFactory newInstance(MessagesApi messagesApi) {
    return new ProfileSourceFactory(messagesApi);
  }

  @Override
  public ProfileSourceFactory get() {
    return newInstance(this.provider.get());
  }
}
