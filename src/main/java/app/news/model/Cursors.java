/*
 * Keeps the head and tail strings of the cursors object in IterableTweetsEntity; only tail has a
 * getter, so head can be read only through toString.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

public class Cursors {

    @SerializedName("head") private String head;
    @SerializedName("tail") private String tail;

    public String getTail() {
        return tail;
    }

    @Override public String toString() {
        return "class CursorsEntity {\n" +
            "  head: " + head + "\n" +
            "  tail: " + tail + "\n" +
            "}\n";
    }

}
