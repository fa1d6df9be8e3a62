package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of FeedEntryEntity with its cursors. Both fields may be null, and no getter substitutes an
 * empty value.
 */
public class IterableFeedEntriesEntity {

    @SerializedName("data") private List<FeedEntryEntity> data;
    @SerializedName("cursors") private Cursors cursors;

    public Cursors getCursors() {
        return cursors;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<FeedEntryEntity> getData() {
        return data;
    }

    /**
     * Setters replace references, so nothing is merged with a previous page.
     */
    public void setCursors(Cursors value) {
        cursors = value;
    }

    public void setData(List<FeedEntryEntity> value) {
        data = value;
    }

    @Override public String toString() {
        return "class IterableFeedEntriesEntity {\n" +
            "  data: " + data + "\n" +
            "  cursors: " + cursors + "\n" +
            "}\n";
    }

}
