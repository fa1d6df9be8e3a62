/*
 * Wraps the Article list decoded from the key data; getData returns it as decoded, so it is null
 * when the key is missing.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * article collection related models
 */

public class ArticleCollection {

    @SerializedName("data") private List<Article> data;

    public List<Article> getData() {
        return data;
    }

    @Override public String toString() {
        return "class ArticleCollection {\n" +
            "  data: " + data + "\n" +
            "}\n";
    }

}
