package jp.co.norretra.norretra_plus.presentation.di2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityNavigator;

/**
 * Factory which obtains the {@link ActivityNavigator} from
 * {@link ApplicationModule#provideActivityRouter()}.
 */
public final  class ViewProvider implements Provider<ActivityNavigator> {
  private final ApplicationModule module;

  public ViewProvider(ApplicationModule module) {
    this.module = module;
  }

  public static ViewProvider create(ApplicationModule module) {
    return new ViewProvider(module);
  }

  /**
   * No dependencies; the navigator comes straight from provideActivityRouter, and a null result
   * throws NullPointerException.
   */
  public static ActivityNavigator provideView(ApplicationModule instance) {
    ActivityNavigator result = instance.provideActivityRouter();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityNavigator get() {
    return provideView(module);
  }
}
