package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.DeviceInfo;
import app.news.store.ArticleInfo;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link ArticleInfo} from
 * {@link ActivityModule#bindArticleInfo(DeviceInfo)}.
 */
public final  class ArticleInfoProvider implements Provider<ArticleInfo> {
  private final ActivityModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public ArticleInfoProvider(ActivityModule module, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static ArticleInfoProvider create(
          ActivityModule module, Provider<DeviceInfo> deviceInfoProvider) {
    return new ArticleInfoProvider(module, deviceInfoProvider);
  }

  /**
   * bindArticleInfo returns the DeviceInfo itself as the ArticleInfo; the check
   * trips only if the DeviceInfo provider gives null.
   */
  public static ArticleInfo provideArticleInfo(ActivityModule instance, DeviceInfo deviceInfo) {
    ArticleInfo result = instance.bindArticleInfo(deviceInfo);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleInfo get() {
    return provideArticleInfo(module, deviceInfoProvider.get());
  }
}
