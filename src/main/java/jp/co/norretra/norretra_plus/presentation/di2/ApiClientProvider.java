/*
 * On each get, fetches the activity from its provider, passes it to
 * ActivityModule.provideApiClient and null-checks the result to supply a GoogleApiClient.
 */
package jp.co.norretra.norretra_plus.presentation.di2;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.norretra.norretra_plus.presentation.view.activity.InjectingActivity;

/**
 * Factory which obtains the {@link GoogleApiClient} from
 * {@link ActivityModule#provideApiClient(InjectingActivity)}.
 */
public final  class ApiClientProvider implements Provider<GoogleApiClient> {
  private final ActivityModule module;

  private final Provider<InjectingActivity> activityProvider;

  public ApiClientProvider(ActivityModule module, Provider<InjectingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ApiClientProvider create(
      ActivityModule module, Provider<InjectingActivity> activityProvider) {
    return new ApiClientProvider(module, activityProvider);
  }

  public static GoogleApiClient provideApiClient(
          ActivityModule instance, InjectingActivity activity) {
    GoogleApiClient result = instance.provideApiClient(activity);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoogleApiClient get() {
    // Each get builds a new client, because provideApiClient runs the builder every time, so a
    // caller that wants a single client has to keep the first one.
    return provideApiClient(module, activityProvider.get());
  }
}
