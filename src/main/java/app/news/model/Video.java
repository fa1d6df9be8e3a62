/*
 * Decodes one video as a url plus an Image thumbnail and, like MediaItem, implements MediaElement.
 * Because both the video and its thumbnail are Serializable, a Video can go through Java
 * serialization. getThumbnail returns null when the value is missing.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * video related models
 */

public class Video implements MediaElement, Serializable {

    @SerializedName("url") private String url;
    @SerializedName("thumbnail") private Image thumbnail;

    public Image getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    @Override public String toString() {
        return "class Video {\n" +
            "  url: " + url + "\n" +
            "  thumbnail: " + thumbnail + "\n" +
            "}\n";
    }

}
