/*
 * Holds an image url, width and height decoded from JSON. Only url has a getter, so the two sizes
 * appear only in toString, whose header reads ThumbnailEntity.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    @SerializedName("url") private String url;
    @SerializedName("width") private int width;
    @SerializedName("height") private int height;

    public String getUrl() {
        return url;
    }

    @Override public String toString() {
        return "class ThumbnailEntity {\n" +
            "  url: " + url + "\n" +
            "  width: " + width + "\n" +
            "  height: " + height + "\n" +
            "}\n";
    }

}
