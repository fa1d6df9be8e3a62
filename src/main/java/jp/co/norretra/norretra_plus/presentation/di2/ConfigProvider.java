package jp.co.norretra.norretra_plus.presentation.di2;

import app.remote.InitializeApi;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link InitializeApi} from
 * {@link ApplicationModule#provideUserService(Retrofit)}.
 */
public final  class ConfigProvider implements Provider<InitializeApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigProvider(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ConfigProvider create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ConfigProvider(module, retrofitProvider);
  }

  /**
   * Despite the name, this returns InitializeApi from provideUserService; a null result throws
   * NullPointerException.
   */
  public static InitializeApi provideConfig(ApplicationModule instance, Retrofit retrofit) {
    InitializeApi result = instance.provideUserService(retrofit);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InitializeApi get() {
    // Retrofit is fetched from its provider on every get.
    return provideConfig(module, retrofitProvider.get());
  }
}
