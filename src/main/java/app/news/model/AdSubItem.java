package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A front-page entry. toString labels it FrontPageEntryEntity, the same label FrontPageEntryEntity uses, and
 * prints entries as items.
 */
public class FrontPageEntity {

    @SerializedName("id") private String id;
    /**
     * Uses MediaItem, which carries a caption and size, not the Image thumbnail type.
     */
    @SerializedName("image") private MediaItem image;
    @SerializedName("date") private String date;
    @SerializedName("label") private String label;
    @SerializedName("entries") private List<FrontPageEntryEntity> entries;
    /**
     * Reads 0 when the key is absent. date stays an unparsed string.
     */
    @SerializedName("year") private int year;

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public MediaItem getImage() {
        return image;
    }

    public List<FrontPageEntryEntity> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getYear() {
        return year;
    }

    public void setDate(String value) {
        date = value;
    }

    public void setId(String value) {
        id = value;
    }

    public void setImage(MediaItem instance) {
        image = instance;
    }

    public void setEntries(List<FrontPageEntryEntity> value) {
        entries = value;
    }

    public void setLabel(String value) {
        label = value;
    }

    public void setYear(int value) {
        year = value;
    }

    @Override public String toString() {
        return "class FrontPageEntryEntity {\n" +
            "  id: " + id + "\n" +
            "  image: " + image + "\n" +
            "  date: " + date + "\n" +
            "  label: " + label + "\n" +
            "  items: " + entries + "\n" +
            "  year: " + year + "\n" +
            "}\n";
    }

}
