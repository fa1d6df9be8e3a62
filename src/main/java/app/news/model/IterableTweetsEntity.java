/*
 * Decodes a page of tweets into a Tweet list and a Cursors object. getData returns a new empty
 * list when data is missing; cursors has no getter and appears only in toString.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class IterableTweetsEntity {

    @SerializedName("data") private List<Tweet> data;
    @SerializedName("cursors") private Cursors cursors;

    public List<Tweet> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    @Override public String toString() {
        return "class IterableTweetsEntity {\n" +
            "  data: " + data + "\n" +
            "  cursors: " + cursors + "\n" +
            "}\n";
    }

}
