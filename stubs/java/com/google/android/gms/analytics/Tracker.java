// Stand-in for com.google.android.gms.analytics.Tracker (GA v4; play-services-analytics-impl is not
// served). Each hit sent is completed with the tracker's fields (tracking id, current screen name)
// as GA does, then kept in a list instead of being sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final Map<String, String> fields = new HashMap<>();

    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    /**
     * The screen name is sent with every later hit, until it is set again.
     */
    public synchronized void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    /**
     * Keeps the hit; its own parameters win over the tracker's fields.
     */
    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        hit.putAll(params);
        hits.add(hit);
    }

    /**
     * Stand-in only (no such member in the real SDK): the hits sent so far, oldest first, for tests.
     */
    public synchronized List<Map<String, String>> getHits() {
        return new ArrayList<>(hits);
    }
}
