/*
 * Topic record filled by Gson from JSON, with each JSON key mapped to its field through
 * SerializedName, so for example "feed_id" lands in feedId. Getters expose five fields, the
 * setters cover the four fields that PrTopicEntity fills with defaults in its constructor, and
 * isPr tells that subclass apart from parsed topics.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import topic.model.variant.PrTopicEntity;

public class TopicEntity implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnail")
    private Image thumbnail;

    @SerializedName("feed_id")
    private String feedId;

    /**
     * Has a setter but no getter in this class, so here it is read only by toString.
     */
    @SerializedName("flags")
    private List<String> flags;

    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }


    public String getFeedId() {
        return feedId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Image getThumbnail() {
        return thumbnail;
    }

    /**
     * True only for the PrTopicEntity subclass. A plain TopicEntity parsed from JSON always reports
     * false.
     */
    public boolean isPr() {
        return this instanceof PrTopicEntity;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setFlags(List<String> flags) {
        this.flags = flags;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnail(Image thumbnail) {
        this.thumbnail = thumbnail;
    }


    @Override
    public String toString() {
        // Prints all six fields on separate lines, and a null field prints as "null".
        return "class TopicEntity {\n" +
                "  id: " + id + "\n" +
                "  name: " + name + "\n" +
                "  thumbnail: " + thumbnail + "\n" +
                "  feedId: " + feedId + "\n" +
                "  flags: " + flags + "\n" +
                "  description: " + description + "\n" +
                "}\n";
    }
}
