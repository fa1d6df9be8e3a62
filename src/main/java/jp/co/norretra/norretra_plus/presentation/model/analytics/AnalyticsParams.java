/*
 * Holds three keyed maps of analytics values: event fields, custom dimensions and topic params.
 * The four-argument constructor fills event fields by position, and the other two maps start empty
 * and are merged into by the put methods. The getters return the live maps, so a caller that
 * changes one changes this object.
 */
package jp.co.norretra.norretra_plus.presentation.model.analytics;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores analytics params
 *  - Event Params
 *  - Custom Dimension Params
 *  - Topic Params
 *
 */
public class AnalyticsParams {
    /**
     * This map is initialised at declaration, so the no-argument constructor leaves it empty.
     */
    private final Map<EventField, String> eventParams = new HashMap<>();
    private final Map<CustomDimension, String> customDimensions;
    private final Map<TopicParam, String> topicParams;

    public AnalyticsParams() {
        customDimensions = new HashMap<>();
        topicParams = new HashMap<>();
    }

    public AnalyticsParams(String category, String action, String label, String value) {
        String[] eventValues = {category, action, label, value};
        // Array index maps to EventField ordinal, so the argument order must match the enum's
        // declaration order. Null or empty strings are skipped, so a null label leaves only
        // CATEGORY, ACTION and VALUE set.
        for (int i = 0; i < eventValues.length; i++) {
            if (!TextUtils.isEmpty(eventValues[i])) {
                eventParams.put(EventField.values()[i], eventValues[i]);
            }
        }
        customDimensions = new HashMap<>();
        topicParams = new HashMap<>();
    }

    public Map<TopicParam, String> getTopicParams() {
        return topicParams;
    }

    public Map<CustomDimension, String> getCustomDimensions() {
        return customDimensions;
    }

    public Map<EventField, String> getEventParams() {
        return eventParams;
    }

    /**
     * Put the topic params to store
     *
     * @param topics map with {@link TopicParam} keys and their values
     */
    public void putTopicParams(Map<TopicParam, String> topics) {
        // Merges rather than replaces: matching keys are overwritten and the others are kept.
        for (TopicParam key : topics.keySet()) {
            topicParams.put(key, topics.get(key));
        }
    }

    /**
     * Put custom dimensions params to store
     *
     * @param customDimensions map with {@link CustomDimension} keys and their values
     */
    public void putCustomDimensions(Map<CustomDimension, String> customDimensions) {
        for (CustomDimension key : customDimensions.keySet()) {
            this.customDimensions.put(key, customDimensions.get(key));
        }
    }

    /**
     * The four-argument constructor relies on this declaration order.
     */
    public enum EventField {CATEGORY, ACTION, LABEL, VALUE}

    public enum TopicParam {
        TOPIC
    }

    public enum CustomDimension {
        TEXT(1),
        TYPE(2),
        MODULE_ID(3),
        CONTENTS_ID(4),
        URL(5),
        BOOL_VALUE(6),
        SOURCE(7),
        /**
         * Indices are not consecutive: DEEPLINK_SESSION has ordinal 7 but index 10, so use
         * getIndex rather than ordinal.
         */
        DEEPLINK_SESSION(10);
        private int index;

        CustomDimension(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }
}
