// Stand-in for com.google.android.gms.analytics.HitBuilders (GA v4; play-services-analytics-impl is
// not served). The builders make the hit parameter maps with GA's measurement-protocol keys
// (&t hit type, &ec/&ea/&el/&ev event fields, &cdN custom dimension N).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder> {

        private final Map<String, String> map = new HashMap<>();

        protected HitBuilder() {
        }

        /**
         * Unlike the GA SDK, where set is public and returns the builder for chaining, set here is
         * protected and returns nothing.
         */
        protected final void set(String paramName, String paramValue) {
            map.put(paramName, paramValue);
        }

        @SuppressWarnings("unchecked")
        public T setCustomDimension(int index, String dimension) {
            set("&cd" + index, dimension);
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            set("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            set("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            set("&el", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            set("&ev", Long.toString(value));
            return this;
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }
}
