package jp.co.norretra.norretra_plus.presentation.di2;

import app.local.Settings2;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link Retrofit} instance from
 * {@link ApplicationModule#provideRetrofit(Settings2)}.
 */
public final  class SettingsProvider implements Provider<Retrofit> {
  private final ApplicationModule module;

  private final Provider<Settings2> settingsProvider;

  public SettingsProvider(ApplicationModule module, Provider<Settings2> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static SettingsProvider create(
      ApplicationModule module, Provider<Settings2> settingsProvider) {
    return new SettingsProvider(module, settingsProvider);
  }

  /**
   * Despite the name, this returns Retrofit from provideRetrofit given Settings2; a null result throws
   * NullPointerException.
   */
  public static Retrofit provideSettings(
          ApplicationModule instance, Settings2 settings) {
    Retrofit result = instance.provideRetrofit(settings);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Settings2 is requested anew on every get.
    return provideSettings(module, settingsProvider.get());
  }
}
