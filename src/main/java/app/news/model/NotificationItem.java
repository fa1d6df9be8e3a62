/*
 * Decodes one message with an id, uri, text, shoulder and a MessageType; no field can be changed
 * after decoding. toString's header reads TweetEntity.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

public class NotificationItem {

    @SerializedName("id") private String id;
    @SerializedName("uri") private String uri;
    @SerializedName("text") private String text;
    @SerializedName("shoulder") private String shoulder;
    @SerializedName("type") private MessageType type;

    public String getId() {
        return id;
    }

    public String getShoulder() {
        return shoulder;
    }

    public String getText() {
        return text;
    }

    public MessageType getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    @Override public String toString() {
        return "class TweetEntity {\n" +
            "  id: " + id + "\n" +
            "  uri: " + uri + "\n" +
            "  text: " + text + "\n" +
            "  shoulder: " + shoulder + "\n" +
            "  type: " + type + "\n" +
            "}\n";
    }

    /**
     * Gson maps the JSON strings info and alert to these constants by name; type stays null when
     * the key is missing.
     */
    public enum MessageType {
        info,
        alert
    }

}
