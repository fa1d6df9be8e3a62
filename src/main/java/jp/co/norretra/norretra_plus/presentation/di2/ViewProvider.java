package jp.co.norretra.norretra_plus.presentation.di2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityNavigator;

/**
 * Factory which obtains the {@link ActivityNavigator} from
 * {@link AppModule2#provideActivityRouter()}.
 */
public final  class ViewProvider implements Provider<ActivityNavigator> {
  private final AppModule2 module;

  public ViewProvider(AppModule2 module) {
    this.module = module;
  }

  public static ViewProvider create(AppModule2 module) {
    return new ViewProvider(module);
  }

  /**
   * No dependencies; the navigator comes straight from provideActivityRouter, and a null result
   * throws NullPointerException.
   */
  public static ActivityNavigator provideView(AppModule2 instance) {
    ActivityNavigator result = instance.provideActivityRouter();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityNavigator get() {
    return provideView(module);
  }
}
