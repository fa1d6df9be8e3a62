/*
 * Describes one feed tab, built by hand through setters, with no Gson annotations and no toString.
 * Because it implements Serializable, Java serialization of a tab succeeds only if the value in
 * feedType is serializable too; the five String fields already are.
 */
package app.news.model;

import java.io.Serializable;

public class FeedTab implements Serializable {

    private String key;
    private String label;
    private FeedEntity.ItemType feedType;
    private String iconUrl;
    private String url;
    private String color;

    public String getColor() {
        return color;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public FeedEntity.ItemType getFeedType() {
        return feedType;
    }

    public void setColor(String value) {
        color = value;
    }

    public void setKey(String value) {
        key = value;
    }

    public void setLabel(String value) {
        label = value;
    }

    public void setUrl(String value) {
        url = value;
    }

    public void setIconUrl(String value) {
        iconUrl = value;
    }

    public void setFeedType(FeedEntity.ItemType value) {
        feedType = value;
    }

}
