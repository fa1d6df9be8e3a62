package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdResponse {

    /**
     * Top-level payload, in which topic and column share the AdChangeSet shape. Every getter
     * returns the raw field, so each may be null.
     */
    @SerializedName("feed") private List<AdGroup> feed;
    @SerializedName("topic") private AdChangeSet topic;
    @SerializedName("column") private AdChangeSet column;
    @SerializedName("frontpage") private AdSection frontPage;
    /**
     * Both timestamps read 0 when absent, and this class compares neither with the clock.
     */
    @SerializedName("created_at") private long createdAt;
    @SerializedName("expires_at") private long expiresAt;

    public AdChangeSet getColumn() {
        return column;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public List<AdGroup> getFeed() {
        return feed;
    }

    public AdSection getFrontPage() {
        return frontPage;
    }

    public AdChangeSet getTopic() {
        return topic;
    }

    public void setColumn(AdChangeSet instance) {
        column = instance;
    }

    public void setCreatedAt(long value) {
        createdAt = value;
    }

    public void setExpiresAt(long value) {
        expiresAt = value;
    }

    public void setFeed(List<AdGroup> instance) {
        feed = instance;
    }

    public void setFrontPage(AdSection instance) {
        frontPage = instance;
    }

    public void setTopic(AdChangeSet value) {
        topic = value;
    }

    @Override public String toString() {
        // Prints topic as topics and frontPage as frontPageCollection.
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
