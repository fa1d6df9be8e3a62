package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.DeviceInfo;
import app.news.store.RemoteConfigSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link RemoteConfigSource} from
 * {@link ActivityModule#bindRemoteConfigSource(DeviceInfo)}.
 */
public final  class RemoteConfigSourceProvider implements Provider<RemoteConfigSource> {
  private final ActivityModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public RemoteConfigSourceProvider(ActivityModule module, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static RemoteConfigSourceProvider create(
          ActivityModule module, Provider<DeviceInfo> deviceInfoProvider) {
    return new RemoteConfigSourceProvider(module, deviceInfoProvider);
  }

  /**
   * bindRemoteConfigSource returns the DeviceInfo itself as the RemoteConfigSource; the check
   * trips only if the DeviceInfo provider gives null.
   */
  public static RemoteConfigSource provideRemoteConfigSource(ActivityModule instance, DeviceInfo deviceInfo) {
    RemoteConfigSource result = instance.bindRemoteConfigSource(deviceInfo);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteConfigSource get() {
    return provideRemoteConfigSource(module, deviceInfoProvider.get());
  }
}
