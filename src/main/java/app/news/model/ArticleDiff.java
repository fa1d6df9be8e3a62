package app.news.model;

import com.google.gson.annotations.SerializedName;

/*
 * article diff related models
 */

public class ArticleDiff {

    /**
     * One article change, the counterpart of TopicDiff with an Article payload. created_at is
     * readable only through toString.
     */
    @SerializedName("target_id") private String targetId;
    @SerializedName("context") private String context;
    @SerializedName("article") private Article article;
    /**
     * createdAt is a primitive long, so a missing key leaves it at 0, not null.
     */
    @SerializedName("created_at") private long createdAt;

    /**
     * article, context and targetId are each null when their key is missing.
     */
    public Article getArticle() {
        return article;
    }

    public String getContext() {
        return context;
    }

    public String getTargetId() {
        return targetId;
    }

    @Override public String toString() {
        return "class ArticleDiff {\n" +
            "    targetId: " + targetId + "\n" +
            "    context: " + context + "\n" +
            "    article: " + article + "\n" +
            "    createdAt: " + createdAt + "\n" +
            "}";
    }

}
