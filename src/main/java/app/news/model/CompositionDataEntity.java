/*
 * Gson model of the composition payload: SerializedName binds each field to its JSON key, and the
 * getters and setters read and write the fields with no checks.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompositionDataEntity {

    /**
     * Top-level payload, in which topic and column share the TopicListEntity shape. Every getter
     * returns the raw field, so each may be null.
     */
    @SerializedName("feed") private List<FeedEntity> feed;
    @SerializedName("topic") private TopicListEntity topic;
    @SerializedName("column") private TopicListEntity column;
    @SerializedName("frontpage") private FrontPageSetEntity frontPage;
    /**
     * Primitive longs, so a payload without created_at or expires_at leaves them 0 rather than
     * null; callers cannot tell a missing time from zero.
     */
    @SerializedName("created_at") private long createdAt;
    @SerializedName("expires_at") private long expiresAt;

    public TopicListEntity getColumn() {
        return column;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    /**
     * Returns the stored list itself, so a caller adding to or clearing it changes this entity.
     */
    public List<FeedEntity> getFeed() {
        return feed;
    }

    public FrontPageSetEntity getFrontPage() {
        return frontPage;
    }

    public TopicListEntity getTopic() {
        return topic;
    }

    public void setColumn(TopicListEntity instance) {
        column = instance;
    }

    public void setCreatedAt(long value) {
        createdAt = value;
    }

    public void setExpiresAt(long value) {
        expiresAt = value;
    }

    public void setFeed(List<FeedEntity> instance) {
        feed = instance;
    }

    public void setFrontPage(FrontPageSetEntity instance) {
        frontPage = instance;
    }

    public void setTopic(TopicListEntity value) {
        topic = value;
    }

    /**
     * The labels topics and frontPageCollection match neither the field names nor the JSON keys,
     * so search logs for those labels.
     */
    @Override public String toString() {
        return "class CompositionDataEntity {\n" +
            "  feed: " + feed + "\n" +
            "  topics: " + topic + "\n" +
            "  column: " + column + "\n" +
            "  frontPageCollection: " + frontPage + "\n" +
            "  createdAt: " + createdAt + "\n" +
            "  expiresAt: " + expiresAt + "\n" +
            "}\n";
    }

}
