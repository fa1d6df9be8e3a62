package jp.co.norretra.norretra_plus.presentation.di2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.norretra.norretra_plus.presentation.helper.CustomTabLauncher;

/**
 * Factory which obtains the {@link CustomTabLauncher} from {@link ActivityModule#provideHelper()}.
 */
public final  class HelperProvider implements Provider<CustomTabLauncher> {
  private final ActivityModule module;

  public HelperProvider(ActivityModule module) {
    this.module = module;
  }

  public static HelperProvider create(ActivityModule module) {
    return new HelperProvider(module);
  }

  /**
   * ActivityModule.provideHelper always builds a new CustomTabLauncher, so every get yields a distinct instance
   * and the null check never trips.
   */
  public static CustomTabLauncher provideHelper(ActivityModule instance) {
    CustomTabLauncher result = instance.provideHelper();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomTabLauncher get() {
    return provideHelper(module);
  }
}
