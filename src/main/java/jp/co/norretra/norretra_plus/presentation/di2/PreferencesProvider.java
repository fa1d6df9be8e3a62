package jp.co.norretra.norretra_plus.presentation.di2;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link SharedPreferences} from
 * {@link AppModule2#provideSharedPreferences()}.
 */
public final  class PreferencesProvider
    implements Provider<SharedPreferences> {
  private final AppModule2 module;

  public PreferencesProvider(AppModule2 module) {
    this.module = module;
  }

  public static PreferencesProvider create(AppModule2 module) {
    return new PreferencesProvider(module);
  }

  /**
   * Takes no inputs; the module alone supplies the preferences, and a null result throws
   * NullPointerException.
   */
  public static SharedPreferences provideSharedPreferences(AppModule2 instance) {
    SharedPreferences result = instance.provideSharedPreferences();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }
}
