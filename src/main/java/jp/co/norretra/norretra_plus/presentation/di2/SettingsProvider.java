package jp.co.norretra.norretra_plus.presentation.di2;

import app.local.Settings2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@code j.s} instance from
 * {@link AppModule2#provideRetrofit(Settings2)}.
 */
public final  class SettingsProvider implements Provider<j.s> {
  private final AppModule2 module;

  private final Provider<Settings2> settingsProvider;

  public SettingsProvider(AppModule2 module, Provider<Settings2> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static SettingsProvider create(
      AppModule2 module, Provider<Settings2> settingsProvider) {
    return new SettingsProvider(module, settingsProvider);
  }

  /**
   * Despite the name, this returns j.s from provideRetrofit given Settings2; a null result throws
   * NullPointerException.
   */
  public static j.s provideSettings(
          AppModule2 instance, Settings2 settings) {
    j.s result = instance.provideRetrofit(settings);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public j.s get() {
    // Settings2 is requested anew on every get.
    return provideSettings(module, settingsProvider.get());
  }
}
