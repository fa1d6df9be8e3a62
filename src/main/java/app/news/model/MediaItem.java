/*
 * Decodes one entry of Article's images list: url, caption, width and height. It implements the
 * empty MediaElement interface, which it shares with Video. width and height have no getters, and
 * toString's header reads ImageEntity.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaItem implements MediaElement, Serializable {

    @SerializedName("url") private String url;
    @SerializedName("caption") private String caption;
    @SerializedName("width") private int width;
    @SerializedName("height") private int height;

    public String getCaption() {
        return caption;
    }

    public String getUrl() {
        return url;
    }

    @Override public String toString() {
        return "class ImageEntity {\n" +
            "  url: " + url + "\n" +
            "  caption: " + caption + "\n" +
            "  width: " + width + "\n" +
            "  height: " + height + "\n" +
            "}\n";
    }

}
