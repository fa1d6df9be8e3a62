/*
 * Decodes one topic change: the target id, a context string, the TopicEntity payload and a
 * created_at long. createdAt has no getter and shows only in toString, which uses four-space
 * indents and, unlike Article's, ends without a newline.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

/*
 * topic diff related models
 */

public class TopicDiff {

    @SerializedName("target_id") private String targetId;
    @SerializedName("context") private String context;
    @SerializedName("topic") private TopicEntity topic;
    @SerializedName("created_at") private long createdAt;

    public String getContext() {
        return context;
    }

    public String getTargetId() {
        return targetId;
    }

    public TopicEntity getTopic() {
        return topic;
    }

    @Override public String toString() {
        return "class TopicDiff {\n" +
            "    targetId: " + targetId + "\n" +
            "    context: " + context + "\n" +
            "    topic: " + topic + "\n" +
            "    createdAt: " + createdAt + "\n" +
            "}";
    }

}
