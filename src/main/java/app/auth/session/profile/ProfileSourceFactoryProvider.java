package app.auth.session.profile;

import app.remote.MessagesApi;

/**
 * Provider that resolves MessagesApi at each get(), so every call yields a separate
 * ProfileSourceFactory.
 */
public final class ProfileSourceFactoryProvider implements d.a.a<ProfileSourceFactory> {
  private final d.a.a<MessagesApi> provider;

  public ProfileSourceFactoryProvider(d.a.a<MessagesApi> provider) {
    this.provider = provider;
  }

  public static ProfileSourceFactoryProvider create(d.a.a<MessagesApi> provider) {
    return new ProfileSourceFactoryProvider(provider);
  }

  public static ProfileSourceFactory newInstance(MessagesApi provider) {
    return new ProfileSourceFactory(provider);
  }

  @Override
  public ProfileSourceFactory get() {
    return newInstance(this.provider.get());
  }
}
