// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (GA v4; play-services-analytics-impl
// is not served). It makes Trackers that keep the hits they are sent instead of sending them.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * A new tracker for the given property id ("UA-...").
     */
    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
