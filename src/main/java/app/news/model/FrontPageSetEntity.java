/*
 * Decodes a front-page set: the items key fills the FrontPageEntity list, and thumbnail and meta
 * use the same Image and MetaEntity types that Article decodes. Unlike Article, this class
 * substitutes no empty objects, and its setters let a set be built or changed after decoding.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A front-page set holding a list of FrontPageEntity. Getters return null for absent keys, and toString
 * prints items under data.
 */
public class FrontPageSetEntity {

    @SerializedName("thumbnail") private Image thumbnail;
    @SerializedName("meta") private MetaEntity meta;
    @SerializedName("items") private List<FrontPageEntity> items;

    public List<FrontPageEntity> getItems() {
        return items;
    }

    public MetaEntity getMeta() {
        return meta;
    }

    public Image getThumbnail() {
        return thumbnail;
    }

    public void setItems(List<FrontPageEntity> value) {
        items = value;
    }

    public void setMeta(MetaEntity value) {
        meta = value;
    }

    public void setThumbnail(Image value) {
        thumbnail = value;
    }

    @Override public String toString() {
        return "class FrontPageSetEntity {\n" +
            "  thumbnail: " + thumbnail + "\n" +
            "  meta: " + meta + "\n" +
            "  data: " + items + "\n" +
            "}\n";
    }

}
