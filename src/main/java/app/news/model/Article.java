/*
 * Holds one news article decoded by Gson, with each field filled from the JSON key in its
 * SerializedName annotation. Nested values decode into MediaItem, Image, RelatedArticleEntity,
 * MetaEntity, IterableTweetsEntity and Video objects. When a list or nested object is missing, its
 * getter returns a new empty one instead of null, so a call such as getMeta().getCategory() needs
 * no null check. Only head, id, publishedAt, shoulder and thumbnail can be changed after decoding.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import topic.model.variant.TopicVariant;

/*
 * article related models
 */

public class Article {

    @SerializedName("id") private String id;
    /**
     * If the type key is missing, type stays news, because Gson builds the object through the
     * class's implicit no-argument constructor and keeps this initializer.
     */
    @SerializedName("type") private ArticleType type = ArticleType.news;
    @SerializedName("shoulder") private String shoulder;
    @SerializedName("caption") private String caption;
    @SerializedName("head") private String head;
    @SerializedName("images") private List<MediaItem> images;
    @SerializedName("thumbnail") private Image thumbnail;
    /**
     * publishedAt and expiresAt are primitive longs, so a missing key reads as 0, not null.
     */
    @SerializedName("published_at") private long publishedAt;
    @SerializedName("expires_at") private long expiresAt;
    @SerializedName("url") private String url;
    @SerializedName("related_articles") private List<RelatedArticleEntity> relatedArticles;
    @SerializedName("source") private String source;
    @SerializedName("lead") private String lead;
    @SerializedName("meta") private MetaEntity meta;
    @SerializedName("body") private String body;
    @SerializedName("tweets") private IterableTweetsEntity tweets;
    @SerializedName("videos") private List<Video> videos;

    public String getBody() {
        return body;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public String getHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    public List<MediaItem> getImages() {
        // The fallback list is made on each call and never stored, so adding to it on an article
        // with no images changes nothing; the other defaulting getters behave the same way.
        return images == null ? new ArrayList<>() : images;
    }

    public String getLead() {
        return lead;
    }

    public MetaEntity getMeta() {
        // Every field of a fallback MetaEntity is null, so getMeta().getCategory() returns null
        // rather than throwing.
        return meta == null ? new MetaEntity() : meta;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public List<RelatedArticleEntity> getRelatedArticles() {
        return relatedArticles == null ? new ArrayList<>() : relatedArticles;
    }

    public String getShoulder() {
        return shoulder;
    }

    public String getSource() {
        return source;
    }

    public Image getThumbnail() {
        return thumbnail == null ? new Image() : thumbnail;
    }

    public IterableTweetsEntity getTweets() {
        return tweets == null ? new IterableTweetsEntity() : tweets;
    }

    public ArticleType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public List<Video> getVideos() {
        return videos == null ? new ArrayList<>() : videos;
    }

    /**
     * True only when the runtime object is a TopicVariant; an object Gson decodes as Article is a
     * plain Article, so this returns false for it.
     */
    public boolean isPromoted() {
        return this instanceof TopicVariant;
    }

    public void setHead(String value) {
        head = value;
    }

    public void setId(String value) {
        id = value;
    }

    public void setPublishedAt(long value) {
        publishedAt = value;
    }

    public void setShoulder(String value) {
        shoulder = value;
    }

    public void setThumbnail(Image instance) {
        thumbnail = instance;
    }

    /**
     * Prints the raw fields, so missing lists and objects show as null here even though their
     * getters return empty values; the header reads ArticleEntity.
     */
    @Override public String toString() {
        return "class ArticleEntity {\n" +
            "  id: " + id + "\n" +
            "  type: " + type + "\n" +
            "  shoulder: " + shoulder + "\n" +
            "  caption: " + caption + "\n" +
            "  head: " + head + "\n" +
            "  images: " + images + "\n" +
            "  thumbnail: " + thumbnail + "\n" +
            "  publishedAt: " + publishedAt + "\n" +
            "  expiresAt: " + expiresAt + "\n" +
            "  url: " + url + "\n" +
            "  relatedArticles: " + relatedArticles + "\n" +
            "  source: " + source + "\n" +
            "  lead: " + lead + "\n" +
            "  meta: " + meta + "\n" +
            "  body: " + body + "\n" +
            "  tweets: " + tweets + "\n" +
            "  videos: " + videos + "\n" +
            "}\n";
    }

    /**
     * Gson maps the JSON strings news and frontpage to these constants by name.
     */
    public enum ArticleType {
        news,
        frontpage
    }

}
