/*
 * Holds one log event that is filled in through setters. It has no SerializedName annotations, so
 * any Gson output uses the Java field names, such as compositionId. toString prints a header of
 * Log and leaves out params, so the map's contents never appear in that text.
 */
package app.news.model;

import java.util.Map;

/*
 * log related models
 */

public class EventData {

    private String iid;
    private String sid;
    private String compositionId;
    private long timestamp;
    /**
     * Holds the caller's map itself rather than a copy, so later changes to that map show through
     * getParams.
     */
    private Map<String, Object> params;

    public String getCompositionId() {
        return compositionId;
    }

    public String getIid() {
        return iid;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getSid() {
        return sid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCompositionId(String value) {
        compositionId = value;
    }

    public void setIid(String value) {
        iid = value;
    }

    public void setParams(Map<String, Object> value) {
        params = value;
    }

    public void setSid(String value) {
        sid = value;
    }

    public void setTimestamp(long value) {
        timestamp = value;
    }

    @Override public String toString() {
        return "class Log {\n" +
            "  iid: " + iid + "\n" +
            "  sid: " + sid + "\n" +
            "  compositionId: " + compositionId + "\n" +
            "  timestamp: " + timestamp + "\n" +
            "}\n";
    }

}
