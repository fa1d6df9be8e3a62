package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangeCollection {

    /**
     * Null when data is absent. toString labels this ArticleDiffCollection.
     */
    @SerializedName("data") private List<ChangeRecord> data;

    public List<ChangeRecord> getData() {
        return data;
    }

    public void setData(List<ChangeRecord> value) {
        data = value;
    }

    @Override public String toString() {
        return "class ArticleDiffCollection {\n" +
            "    data: " + data + "\n" +
            "}";
    }

}
