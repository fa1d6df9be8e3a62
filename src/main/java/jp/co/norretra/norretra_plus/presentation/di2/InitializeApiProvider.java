package jp.co.norretra.norretra_plus.presentation.di2;

import app.remote.InitializeApi;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link InitializeApi} from
 * {@link ApplicationModule#provideInitializeApi(Retrofit)}.
 */
public final  class InitializeApiProvider implements Provider<InitializeApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeApiProvider(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Only forwards to the constructor; neither argument is checked for null.
   */
  public static InitializeApiProvider create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new InitializeApiProvider(module, retrofitProvider);
  }

  /**
   * Returns InitializeApi from provideInitializeApi; a null result throws
   * NullPointerException.
   */
  public static InitializeApi provideInitializeApi(ApplicationModule instance, Retrofit retrofit) {
    InitializeApi result = instance.provideInitializeApi(retrofit);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The null check lives in provideInitializeApi, so get and the static path fail the same way on
   * a null result.
   */
  @Override
  public InitializeApi get() {
    // Retrofit is fetched from its provider on every get.
    return provideInitializeApi(module, retrofitProvider.get());
  }
}
