package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same shape as AdPlacement, but data holds AdEntry. Both fields may be null.
 */
public class AdLayout {

    @SerializedName("data") private List<AdEntry> data;
    @SerializedName("cursors") private Cursors cursors;

    public Cursors getCursors() {
        return cursors;
    }

    public List<AdEntry> getData() {
        return data;
    }

    public void setCursors(Cursors value) {
        cursors = value;
    }

    public void setData(List<AdEntry> value) {
        data = value;
    }

    @Override public String toString() {
        return "class IterableTopicsEntity {\n" +
            "  data: " + data + "\n" +
            "  cursors: " + cursors + "\n" +
            "}\n";
    }

}
