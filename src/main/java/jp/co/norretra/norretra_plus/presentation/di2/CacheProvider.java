package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.DeviceInfo;
import app.news.store.ArticleInfo;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link ArticleInfo} from
 * {@link ActivityModule#bindTracker(DeviceInfo)}.
 */
public final  class CacheProvider implements Provider<ArticleInfo> {
  private final ActivityModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public CacheProvider(ActivityModule module, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static CacheProvider create(
          ActivityModule module, Provider<DeviceInfo> deviceInfoProvider) {
    return new CacheProvider(module, deviceInfoProvider);
  }

  /**
   * bindTracker returns the DeviceInfo itself as the ArticleInfo, so nothing is cached; the check
   * trips only if the DeviceInfo provider gives null.
   */
  public static ArticleInfo provideCache(ActivityModule instance, DeviceInfo deviceInfo) {
    ArticleInfo result = instance.bindTracker(deviceInfo);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleInfo get() {
    return provideCache(module, deviceInfoProvider.get());
  }
}
