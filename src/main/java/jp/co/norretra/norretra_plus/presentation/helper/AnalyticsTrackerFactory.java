package jp.co.norretra.norretra_plus.presentation.helper;

import app.provider.a;

import app.page.loader.PollTask;
import app.page.loader.TopicRequestTask;

/**
 * Builds an AnalyticsTracker from three providers. The dependencies are read when get() is called,
 * not at construction.
 */
public final class AnalyticsTrackerFactory implements a {
    private final a<com.google.android.gms.analytics.g_2> trackerProvider;
    private final a<TopicRequestTask> eventServiceProvider;
    private final a<PollTask> refreshServiceProvider;

    public AnalyticsTrackerFactory(a<com.google.android.gms.analytics.g_2> trackerProvider, a<TopicRequestTask> eventServiceProvider, a<PollTask> refreshServiceProvider) {
        this.trackerProvider = trackerProvider;
        this.eventServiceProvider = eventServiceProvider;
        this.refreshServiceProvider = refreshServiceProvider;
    }

    public static AnalyticsTrackerFactory create(a<com.google.android.gms.analytics.g_2> trackerProvider, a<TopicRequestTask> eventServiceProvider, a<PollTask> refreshServiceProvider) {
        return new AnalyticsTrackerFactory(trackerProvider, eventServiceProvider, refreshServiceProvider);
    }

    public static AnalyticsTracker newInstance(com.google.android.gms.analytics.g_2 tracker, TopicRequestTask eventService, PollTask refreshService) {
        return new AnalyticsTracker(tracker, eventService, refreshService);
    }

    @Override
    public AnalyticsTracker get() {
        // Each call asks every provider again and returns a new AnalyticsTracker.
        return newInstance(trackerProvider.get(), eventServiceProvider.get(), refreshServiceProvider.get());
    }
}
