package jp.co.norretra.norretra_plus.presentation.di2;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the Tracker from ApplicationModule.provideGaTracker and needs no other providers.
 */
public final class GaTrackerFactory implements Provider<Tracker> {
  private final ApplicationModule module;

  public GaTrackerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static GaTrackerFactory create(ApplicationModule module) {
    return new GaTrackerFactory(module);
  }

  /**
   * Each call asks the module again and passes the result through Preconditions.checkNotNull with the message
   * below; this class caches nothing.
   */
  public static Tracker provideGaTracker(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideGaTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Tracker get() {
    // Every get calls the module again.
    return provideGaTracker(module);
  }
}
