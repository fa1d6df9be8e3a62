/*
 * Pairs one Article with the string flags decoded from the keys article and flags. getFlags
 * returns a new empty list when flags is missing, while getArticle returns null in that case.
 * isPromoted is true only when this object is a TopicVariant.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import topic.model.variant.TopicVariant;

public class FeedEntryEntity {

    @SerializedName("article") private Article article;
    @SerializedName("flags") private List<String> flags;

    public Article getArticle() {
        return article;
    }

    public List<String> getFlags() {
        return flags == null ? new ArrayList<>() : flags;
    }

    public boolean isPromoted() {
        return this instanceof TopicVariant;
    }

    public void setArticle(Article instance) {
        article = instance;
    }

    public void setFlags(List<String> value) {
        flags = value;
    }

    @Override public String toString() {
        return "class FeedEntryEntity {\n" +
            "  article: " + article + "\n" +
            "  flags: " + flags + "\n" +
            "}\n";
    }

}
