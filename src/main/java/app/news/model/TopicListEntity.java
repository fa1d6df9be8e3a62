/*
 * Groups a topic listing as Gson reads it: a thumbnail Image, a MetaEntity, a page of topics with
 * cursors under items, and a separate populars list. Each getter returns the stored reference,
 * which is null when its key was absent.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicListEntity {

    @SerializedName("thumbnail") private Image thumbnail;
    @SerializedName("meta") private MetaEntity meta;
    /**
     * A nested page type, so the topics themselves are reached through getItems().getData(), with
     * the cursors beside them.
     */
    @SerializedName("items") private IterableTopicsEntity items;
    @SerializedName("populars") private List<TopicEntity> populars;

    public IterableTopicsEntity getItems() {
        return items;
    }

    public MetaEntity getMeta() {
        return meta;
    }

    public List<TopicEntity> getPopulars() {
        return populars;
    }

    public Image getThumbnail() {
        return thumbnail;
    }

    public void setItems(IterableTopicsEntity value) {
        items = value;
    }

    public void setMeta(MetaEntity value) {
        meta = value;
    }

    public void setPopulars(List<TopicEntity> value) {
        populars = value;
    }

    public void setThumbnail(Image value) {
        thumbnail = value;
    }

    @Override public String toString() {
        // The items field is printed under the label data, not items.
        return "class TopicListEntity {\n" +
            "  thumbnail: " + thumbnail + "\n" +
            "  meta: " + meta + "\n" +
            "  data: " + items + "\n" +
            "  populars: " + populars + "\n" +
            "}\n";
    }

}
