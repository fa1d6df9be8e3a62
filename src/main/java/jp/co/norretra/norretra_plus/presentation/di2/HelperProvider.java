package jp.co.norretra.norretra_plus.presentation.di2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.norretra.norretra_plus.presentation.helper.CustomTabLauncher;

/**
 * Factory which obtains the {@link CustomTabLauncher} from {@link AppModule#provideHelper()}.
 */
public final  class HelperProvider implements Provider<CustomTabLauncher> {
  private final AppModule module;

  public HelperProvider(AppModule module) {
    this.module = module;
  }

  public static HelperProvider create(AppModule module) {
    return new HelperProvider(module);
  }

  /**
   * AppModule.provideHelper always builds a new CustomTabLauncher, so every get yields a distinct instance
   * and the null check never trips.
   */
  public static CustomTabLauncher provideHelper(AppModule instance) {
    CustomTabLauncher result = instance.provideHelper();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomTabLauncher get() {
    return provideHelper(module);
  }
}
