package jp.co.norretra.norretra_plus.presentation.di2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.norretra.norretra_plus.presentation.helper.CustomTabLauncher;

/**
 * Factory which obtains the {@link CustomTabLauncher} from {@link ActivityModule#provideCustomTabLauncher()}.
 */
public final  class CustomTabLauncherProvider implements Provider<CustomTabLauncher> {
  /**
   * This is the only dependency. provideCustomTabLauncher takes no arguments, so get needs no
   * other providers.
   */
  private final ActivityModule module;

  public CustomTabLauncherProvider(ActivityModule module) {
    this.module = module;
  }

  public static CustomTabLauncherProvider create(ActivityModule module) {
    return new CustomTabLauncherProvider(module);
  }

  /**
   * ActivityModule.provideCustomTabLauncher always builds a new CustomTabLauncher, so every get yields a distinct instance
   * and the null check never trips.
   */
  public static CustomTabLauncher provideCustomTabLauncher(ActivityModule instance) {
    CustomTabLauncher result = instance.provideCustomTabLauncher();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomTabLauncher get() {
    // Nothing is cached here; every get calls the module.
    return provideCustomTabLauncher(module);
  }
}
