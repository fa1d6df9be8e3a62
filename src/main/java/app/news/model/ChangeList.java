package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangeList {

    /**
     * Null when the data key is absent. setData replaces the list reference outright.
     */
    @SerializedName("data") private List<ChangeEntry> data;

    public List<ChangeEntry> getData() {
        return data;
    }

    public void setData(List<ChangeEntry> value) {
        data = value;
    }

    @Override public String toString() {
        return "class TopicDiffCollection {\n" +
            "    data: " + data + "\n" +
            "}";
    }

}
