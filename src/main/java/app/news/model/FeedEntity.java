/*
 * Gson model of one feed item, binding each field to its JSON key; getters return stored values,
 * except getThumbnail, which falls back to a freshly constructed Image.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedEntity {

    @SerializedName("id") private String id;
    /**
     * Filled by matching the JSON string against ItemType constant names; when none matches, type
     * stays null, and a switch on getType would then throw NullPointerException.
     */
    @SerializedName("type") private ItemType type;
    @SerializedName("name") private String name;
    @SerializedName("thumbnail") private Image thumbnail;
    @SerializedName("meta") private MetaEntity meta;
    @SerializedName("entries") private IterableFeedEntriesEntity entries;
    /**
     * populars here holds Articles, whereas TopicListEntity lists TopicEntity.
     */
    @SerializedName("populars") private List<Article> populars;

    public IterableFeedEntriesEntity getEntries() {
        return entries;
    }

    public String getId() {
        return id;
    }

    public MetaEntity getMeta() {
        return meta;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list, possibly null; unlike getThumbnail, no default is supplied.
     */
    public List<Article> getPopulars() {
        return populars;
    }

    /**
     * When unset, each call makes a new Image, so changes to the returned object are not kept
     * here; use setThumbnail to store one.
     */
    public Image getThumbnail() {
        return thumbnail == null ? new Image() : thumbnail;
    }

    public ItemType getType() {
        return type;
    }

    public void setEntries(IterableFeedEntriesEntity value) {
        entries = value;
    }

    public void setId(String value) {
        id = value;
    }

    public void setMeta(MetaEntity value) {
        meta = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setPopulars(List<Article> value) {
        populars = value;
    }

    public void setThumbnail(Image instance) {
        thumbnail = instance;
    }

    public void setType(ItemType value) {
        type = value;
    }

    /**
     * Prints the raw thumbnail field, so it shows null where getThumbnail would return a new
     * Image.
     */
    @Override public String toString() {
        return "class FeedEntity {\n" +
            "  id: " + id + "\n" +
            "  type: " + type + "\n" +
            "  name: " + name + "\n" +
            "  thumbnail: " + thumbnail + "\n" +
            "  meta: " + meta + "\n" +
            "  entries: " + entries + "\n" +
            "  populars: " + populars + "\n" +
            "}\n";
    }

    /**
     * The constant names are the JSON strings for type, so renaming one makes Gson read that value
     * as null. FeedTab reuses this enum.
     */
    public enum ItemType {
        general,
        category,
        topic,
        column,
        frontpage,
        clip
    }

}
