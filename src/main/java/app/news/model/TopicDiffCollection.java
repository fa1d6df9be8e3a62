/*
 * Holds the TopicDiff list from the key data; setData replaces it, and getData returns it as is,
 * or null when neither decoding nor the setter supplied one.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicDiffCollection {

    @SerializedName("data") private List<TopicDiff> data;

    public List<TopicDiff> getData() {
        return data;
    }

    public void setData(List<TopicDiff> value) {
        data = value;
    }

    @Override public String toString() {
        return "class TopicDiffCollection {\n" +
            "    data: " + data + "\n" +
            "}";
    }

}
