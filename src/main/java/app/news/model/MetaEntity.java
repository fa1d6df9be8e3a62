/*
 * Holds the header color, category and topic strings for an Article or FrontPageSetEntity. Any of
 * them can be null, including on the empty instance Article.getMeta creates, and toString labels
 * headerColor as color.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

public class MetaEntity {

    @SerializedName("header_color") private String headerColor;
    @SerializedName("category") private String category;
    @SerializedName("topic") private String topic;

    public String getCategory() {
        return category;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public String getTopic() {
        return topic;
    }

    @Override public String toString() {
        return "class MetaEntity {\n" +
            "  color: " + headerColor + "\n" +
            "  category: " + category + "\n" +
            "  topic: " + topic + "\n" +
            "}\n";
    }

}
