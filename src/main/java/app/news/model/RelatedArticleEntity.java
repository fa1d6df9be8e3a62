/*
 * Decodes a short reference to another article, as listed by Article.getRelatedArticles, with an
 * id, shoulder, head and thumbnail. It is Serializable, and its thumbnail is an Image, which is
 * Serializable too, so a whole entry can go through Java serialization. getThumbnail returns null
 * when the value is missing, unlike Article's version, and isPromoted is true only for a
 * TopicVariant instance.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import topic.model.variant.TopicVariant;

/*
 * article related models
 */

public class RelatedArticleEntity implements Serializable {

    @SerializedName("id") private String id;
    @SerializedName("shoulder") private String shoulder;
    @SerializedName("head") private String head;
    @SerializedName("thumbnail") private Image thumbnail;

    public String getHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    public String getShoulder() {
        return shoulder;
    }

    public Image getThumbnail() {
        return thumbnail;
    }

    public boolean isPromoted() {
        return this instanceof TopicVariant;
    }

    public void setHead(String value) {
        head = value;
    }

    public void setId(String value) {
        id = value;
    }

    public void setShoulder(String value) {
        shoulder = value;
    }

    public void setThumbnail(Image instance) {
        thumbnail = instance;
    }

    @Override public String toString() {
        return "class RelatedArticleEntity {\n" +
            "  id: " + id + "\n" +
            "  shoulder: " + shoulder + "\n" +
            "  head: " + head + "\n" +
            "  thumbnail: " + thumbnail + "\n" +
            "}\n";
    }

}
