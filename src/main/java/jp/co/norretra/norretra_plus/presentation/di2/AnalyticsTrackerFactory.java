package jp.co.norretra.norretra_plus.presentation.di2;

import app.provider.a;

public final class AnalyticsTrackerFactory implements a {
  private final AppModule2 module;

  public AnalyticsTrackerFactory(AppModule2 module) {
    this.module = module;
  }

  public static AnalyticsTrackerFactory create(AppModule2 module) {
    return new AnalyticsTrackerFactory(module);
  }

  /**
   * Each call asks the module again and passes the result through c.a.b_2.c with the message
   * below; this class caches nothing.
   */
  public static com.google.android.gms.analytics.g_2 provideAnalyticsTracker(AppModule2 instance) {
    return c.a.b_2.c(instance.provideAnalyticsTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.google.android.gms.analytics.g_2 get() {
    return provideAnalyticsTracker(module);
  }
}
