package app.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps one Article inside FrontPageEntity entries. article is null when absent.
 */
public class FrontPageEntryEntity {

    @SerializedName("article") private Article article;

    /**
     * Callers must null-check this before reading any article field.
     */
    public Article getArticle() {
        return article;
    }

    /**
     * Accepts null.
     */
    public void setArticle(Article instance) {
        article = instance;
    }

    @Override public String toString() {
        return "class FrontPageEntryEntity {\n" +
            "  article: " + article + "\n" +
            "}\n";
    }

}
