package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A feed section. Only getThumbnail replaces null; the other getters return the raw field.
 */
public class AdGroup {

    @SerializedName("id") private String id;
    @SerializedName("type") private ItemType type;
    @SerializedName("name") private String name;
    @SerializedName("thumbnail") private Image thumbnail;
    @SerializedName("meta") private MetaEntity meta;
    @SerializedName("entries") private AdPlacement entries;
    /**
     * populars here holds Articles, whereas AdChangeSet lists AdEntry.
     */
    @SerializedName("populars") private List<Article> populars;

    public AdPlacement getEntries() {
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

    public List<Article> getPopulars() {
        return populars;
    }

    public Image getThumbnail() {
        return thumbnail == null ? new Image() : thumbnail;
    }

    public ItemType getType() {
        return type;
    }

    public void setEntries(AdPlacement value) {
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
     * as null. ArticleItem reuses this enum.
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
