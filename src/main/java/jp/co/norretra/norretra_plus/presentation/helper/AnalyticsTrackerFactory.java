package jp.co.norretra.norretra_plus.presentation.helper;

import javax.inject.Provider;

import app.page.loader.EventLogUploadTask;
import app.page.loader.EventLogTask;

/**
 * Builds an AnalyticsTracker from three providers. The dependencies are read when get() is called,
 * not at construction.
 */
public final class AnalyticsTrackerFactory implements Provider<AnalyticsTracker> {
    private final Provider<com.google.android.gms.analytics.Tracker> trackerProvider;
    private final Provider<EventLogTask> eventServiceProvider;
    private final Provider<EventLogUploadTask> refreshServiceProvider;

    public AnalyticsTrackerFactory(Provider<com.google.android.gms.analytics.Tracker> trackerProvider, Provider<EventLogTask> eventServiceProvider, Provider<EventLogUploadTask> refreshServiceProvider) {
        this.trackerProvider = trackerProvider;
        this.eventServiceProvider = eventServiceProvider;
        this.refreshServiceProvider = refreshServiceProvider;
    }

    public static AnalyticsTrackerFactory create(Provider<com.google.android.gms.analytics.Tracker> trackerProvider, Provider<EventLogTask> eventServiceProvider, Provider<EventLogUploadTask> refreshServiceProvider) {
        return new AnalyticsTrackerFactory(trackerProvider, eventServiceProvider, refreshServiceProvider);
    }

    public static AnalyticsTracker newInstance(com.google.android.gms.analytics.Tracker tracker, EventLogTask eventService, EventLogUploadTask refreshService) {
        return new AnalyticsTracker(tracker, eventService, refreshService);
    }

    @Override
    public AnalyticsTracker get() {
        // Each call asks every provider again and returns a new AnalyticsTracker.
        return newInstance(trackerProvider.get(), eventServiceProvider.get(), refreshServiceProvider.get());
    }
}
