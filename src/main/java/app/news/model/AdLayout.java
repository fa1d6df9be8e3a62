package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same shape as IterableFeedEntriesEntity, but data holds TopicEntity. Both fields may be null.
 */
public class IterableTopicsEntity {

    @SerializedName("data") private List<TopicEntity> data;
    @SerializedName("cursors") private Cursors cursors;

    public Cursors getCursors() {
        return cursors;
    }

    public List<TopicEntity> getData() {
        return data;
    }

    public void setCursors(Cursors value) {
        cursors = value;
    }

    public void setData(List<TopicEntity> value) {
        data = value;
    }

    @Override public String toString() {
        return "class IterableTopicsEntity {\n" +
            "  data: " + data + "\n" +
            "  cursors: " + cursors + "\n" +
            "}\n";
    }

}
