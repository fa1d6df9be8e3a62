package app.auth.session;

import app.article.fetch.RemoteConfigValuesHolder;

/**
 * Provider that builds a new DeviceInfo on every get(), resolving the values holder at each call.
 */
public final class DeviceInfoFactory implements d.a.a<DeviceInfo> {
  private final d.a.a<RemoteConfigValuesHolder> provider;

  public DeviceInfoFactory(d.a.a<RemoteConfigValuesHolder> provider) {
    this.provider = provider;
  }

  @Override
  public DeviceInfo get() {
    return newInstance(provider.get());
  }

  public static DeviceInfoFactory create(d.a.a<RemoteConfigValuesHolder> provider) {
    return new DeviceInfoFactory(provider);
  }

  public static DeviceInfo newInstance(RemoteConfigValuesHolder provider) {
    return new DeviceInfo(provider);
  }
}
