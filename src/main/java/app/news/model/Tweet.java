/*
 * Decodes one tweet from flat JSON keys, mapping user_screen_name, user_name and
 * user_profile_image_url to screenName, username and userIcon. tweetedAt keeps the raw string from
 * the JSON. Like userId, it has no getter, so both show only in toString.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

/*
 * tweet related models
 */

public class Tweet {

    /**
     * id and userId are primitive longs, so a missing key reads as 0.
     */
    @SerializedName("id") private long id;
    @SerializedName("user_id") private long userId;
    @SerializedName("user_screen_name") private String screenName;
    @SerializedName("user_name") private String username;
    @SerializedName("user_profile_image_url") private String userIcon;
    @SerializedName("text") private String text;
    @SerializedName("tweeted_at") private String tweetedAt;
    @SerializedName("media_url") private String mediaUrl;

    public long getId() {
        return id;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getText() {
        return text;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUsername() {
        return username;
    }

    @Override public String toString() {
        return "class TweetEntity {\n" +
            "  id: " + id + "\n" +
            "  userId: " + userId + "\n" +
            "  screenName: " + screenName + "\n" +
            "  username: " + username + "\n" +
            "  userIcon: " + userIcon + "\n" +
            "  text: " + text + "\n" +
            "  tweetedAt: " + tweetedAt + "\n" +
            "  mediaUrl: " + mediaUrl + "\n" +
            "}\n";
    }

}
