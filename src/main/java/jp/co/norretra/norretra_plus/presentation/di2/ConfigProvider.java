package jp.co.norretra.norretra_plus.presentation.di2;

import app.remote.InitializeApi;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link InitializeApi} from
 * {@link AppModule2#provideUserService(j.s)}.
 */
public final  class ConfigProvider implements Provider<InitializeApi> {
  private final AppModule2 module;

  private final Provider<j.s> retrofitProvider;

  public ConfigProvider(AppModule2 module, Provider<j.s> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ConfigProvider create(AppModule2 module, Provider<j.s> retrofitProvider) {
    return new ConfigProvider(module, retrofitProvider);
  }

  /**
   * Despite the name, this returns InitializeApi from provideUserService; a null result throws
   * NullPointerException.
   */
  public static InitializeApi provideConfig(AppModule2 instance, j.s retrofit) {
    InitializeApi result = instance.provideUserService(retrofit);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InitializeApi get() {
    // j.s is fetched from its provider on every get.
    return provideConfig(module, retrofitProvider.get());
  }
}
