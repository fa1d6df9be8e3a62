package app.auth.session;

import javax.inject.Provider;

import app.article.fetch.RemoteConfigValuesHolder;

/**
 * Provider that builds a new DeviceInfo on every get(), resolving the values holder at each call.
 */
public final class DeviceInfoFactory implements Provider<DeviceInfo> {
  private final Provider<RemoteConfigValuesHolder> provider;

  public DeviceInfoFactory(Provider<RemoteConfigValuesHolder> provider) {
    this.provider = provider;
  }

  @Override
  public DeviceInfo get() {
    return newInstance(provider.get());
  }

  public static DeviceInfoFactory create(Provider<RemoteConfigValuesHolder> provider) {
    return new DeviceInfoFactory(provider);
  }

  public static DeviceInfo newInstance(RemoteConfigValuesHolder values) {
    return new DeviceInfo(values);
  }
}
