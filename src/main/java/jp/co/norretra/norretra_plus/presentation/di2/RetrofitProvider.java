package jp.co.norretra.norretra_plus.presentation.di2;

import app.local.Settings;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link Retrofit} instance from
 * {@link ApplicationModule#provideRetrofit(Settings)}.
 */
public final  class RetrofitProvider implements Provider<Retrofit> {
  private final ApplicationModule module;

  /**
   * Held as a Provider; this class never caches the Retrofit it builds.
   */
  private final Provider<Settings> settingsProvider;

  public RetrofitProvider(ApplicationModule module, Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Only forwards to the constructor and does no checks.
   */
  public static RetrofitProvider create(
      ApplicationModule module, Provider<Settings> settingsProvider) {
    return new RetrofitProvider(module, settingsProvider);
  }

  /**
   * Returns Retrofit from provideRetrofit given Settings; a null result throws
   * NullPointerException.
   */
  public static Retrofit provideRetrofit(
          ApplicationModule instance, Settings settings) {
    Retrofit result = instance.provideRetrofit(settings);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each get builds through the module again. Any single shared Retrofit has to come from the
   * module or a scope around this factory.
   */
  @Override
  public Retrofit get() {
    // Settings is requested anew on every get.
    return provideRetrofit(module, settingsProvider.get());
  }
}
