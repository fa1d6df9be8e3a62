/*
 * Supplies SharedPreferences from ApplicationModule.provideSharedPreferences and throws
 * NullPointerException with a fixed message if the module returns null.
 */
package jp.co.norretra.norretra_plus.presentation.di2;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link SharedPreferences} from
 * {@link ApplicationModule#provideSharedPreferences()}.
 */
public final  class PreferencesProvider
    implements Provider<SharedPreferences> {
  private final ApplicationModule module;

  public PreferencesProvider(ApplicationModule module) {
    this.module = module;
  }

  public static PreferencesProvider create(ApplicationModule module) {
    return new PreferencesProvider(module);
  }

  /**
   * The static form lets code that holds a module get the preferences without building this
   * provider.
   */
  public static SharedPreferences provideSharedPreferences(ApplicationModule instance) {
    SharedPreferences result = instance.provideSharedPreferences();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    // Takes no inputs, so which preferences instance comes back rests entirely with the module.
    return provideSharedPreferences(module);
  }
}
