/*
 * Holds the NotificationItem list from the key data; getData returns it unchanged, so it is null
 * when the key is missing.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageCollection {

    @SerializedName("data") private List<NotificationItem> data;

    public List<NotificationItem> getData() {
        return data;
    }

    @Override public String toString() {
        return "class MessageCollection {\n" +
            "  data: " + data + "\n" +
            "}\n";
    }

}
