package jp.co.norretra.norretra_plus.presentation.di2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.norretra.norretra_plus.presentation.helper.Helper;

/**
 * Factory which obtains the {@link Helper} from {@link AppModule#provideHelper()}.
 */
public final  class HelperProvider implements Provider<Helper> {
  private final AppModule module;

  public HelperProvider(AppModule module) {
    this.module = module;
  }

  public static HelperProvider create(AppModule module) {
    return new HelperProvider(module);
  }

  /**
   * AppModule.provideHelper always builds a new Helper, so every get yields a distinct instance
   * and the null check never trips.
   */
  public static Helper provideHelper(AppModule instance) {
    Helper result = instance.provideHelper();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Helper get() {
    return provideHelper(module);
  }
}
