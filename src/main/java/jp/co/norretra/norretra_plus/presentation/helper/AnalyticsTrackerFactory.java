/*
 * Supplies AnalyticsTracker instances from three providers. create wraps the providers, and get
 * pulls a Tracker, an EventLogTask and an EventLogUploadTask from them on every call and passes
 * them to newInstance. newInstance lives in the same package, so it can call the package-private
 * AnalyticsTracker constructor for callers elsewhere.
 */
package jp.co.norretra.norretra_plus.presentation.helper;

import javax.inject.Provider;

import app.page.loader.EventLogUploadTask;
import app.page.loader.EventLogTask;

public final class AnalyticsTrackerFactory implements Provider<AnalyticsTracker> {
    private final Provider<com.google.android.gms.analytics.Tracker> trackerProvider;
    private final Provider<EventLogTask> eventLogTaskProvider;
    private final Provider<EventLogUploadTask> eventLogUploadTaskProvider;

    public AnalyticsTrackerFactory(Provider<com.google.android.gms.analytics.Tracker> trackerProvider, Provider<EventLogTask> eventLogTaskProvider, Provider<EventLogUploadTask> eventLogUploadTaskProvider) {
        this.trackerProvider = trackerProvider;
        this.eventLogTaskProvider = eventLogTaskProvider;
        this.eventLogUploadTaskProvider = eventLogUploadTaskProvider;
    }

    public static AnalyticsTrackerFactory create(Provider<com.google.android.gms.analytics.Tracker> trackerProvider, Provider<EventLogTask> eventLogTaskProvider, Provider<EventLogUploadTask> eventLogUploadTaskProvider) {
        return new AnalyticsTrackerFactory(trackerProvider, eventLogTaskProvider, eventLogUploadTaskProvider);
    }

    public static AnalyticsTracker newInstance(com.google.android.gms.analytics.Tracker tracker, EventLogTask eventLogTask, EventLogUploadTask eventLogUploadTask) {
        return new AnalyticsTracker(tracker, eventLogTask, eventLogUploadTask);
    }

    @Override
    public AnalyticsTracker get() {
        // Nothing is cached here; whether two calls share objects depends only on what the
        // providers return.
        return newInstance(trackerProvider.get(), eventLogTaskProvider.get(), eventLogUploadTaskProvider.get());
    }
}
