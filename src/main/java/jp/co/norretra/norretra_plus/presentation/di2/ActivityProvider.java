/*
 * Supplies the activity held by an ActivityModule after a null check, so other providers, such as
 * the API client one, can take the activity as an input.
 */
package jp.co.norretra.norretra_plus.presentation.di2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.norretra.norretra_plus.presentation.view.activity.InjectingActivity;

/**
 * Factory which obtains the {@link InjectingActivity} from {@link ActivityModule#getActivity()}.
 */
public final  class ActivityProvider implements Provider<InjectingActivity> {
  private final ActivityModule module;

  public ActivityProvider(ActivityModule module) {
    this.module = module;
  }

  public static InjectingActivity provideActivity(ActivityModule instance) {
      InjectingActivity result = instance.getActivity();
      return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityProvider create(ActivityModule module) {
    return new ActivityProvider(module);
  }

  @Override
  public InjectingActivity get() {
    // Returns the same activity on every call, since the module's field is final.
    return provideActivity(module);
  }
}
