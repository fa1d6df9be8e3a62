/*
 * Holds the ArticleDiff list from the key data; setData replaces that list, and getData returns
 * whatever was last decoded or set.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleDiffCollection {

    /**
     * Null when data is absent.
     */
    @SerializedName("data") private List<ArticleDiff> data;

    public List<ArticleDiff> getData() {
        return data;
    }

    public void setData(List<ArticleDiff> value) {
        data = value;
    }

    @Override public String toString() {
        return "class ArticleDiffCollection {\n" +
            "    data: " + data + "\n" +
            "}";
    }

}
