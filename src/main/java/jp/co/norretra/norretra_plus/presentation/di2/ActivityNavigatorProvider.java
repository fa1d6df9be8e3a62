package jp.co.norretra.norretra_plus.presentation.di2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityNavigator;

/**
 * Factory which obtains the {@link ActivityNavigator} from
 * {@link ApplicationModule#provideActivityNavigator()}.
 */
public final  class ActivityNavigatorProvider implements Provider<ActivityNavigator> {
  /**
   * The module supplies the navigator, and this factory holds no other state.
   */
  private final ApplicationModule module;

  public ActivityNavigatorProvider(ApplicationModule module) {
    this.module = module;
  }

  public static ActivityNavigatorProvider create(ApplicationModule module) {
    return new ActivityNavigatorProvider(module);
  }

  /**
   * No dependencies; the navigator comes straight from provideActivityNavigator, and a null result
   * throws NullPointerException.
   */
  public static ActivityNavigator provideActivityNavigator(ApplicationModule instance) {
    ActivityNavigator result = instance.provideActivityNavigator();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityNavigator get() {
    // provideActivityNavigator builds a new navigator on each call, so get() never returns a
    // shared one.
    return provideActivityNavigator(module);
  }
}
