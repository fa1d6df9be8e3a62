package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The news API's data set, read from the JSON files beside the server (stubs/server/data, on the
 * test classpath under stubs/server/), and the answers built from it: articles with their related
 * articles filled in, feeds and composition sections paged by the lt cursor, and change records
 * filtered by time. Nothing here is stored back; the server keeps devices and logs itself.
 */
final class NewsData {

    /** Entries per page of a feed or of a composition's topic/column list. */
    static final int PAGE_SIZE = 3;

    private final Map<String, JsonObject> articles = new LinkedHashMap<>();
    private final Map<String, JsonObject> feeds = new LinkedHashMap<>();
    private final Map<String, JsonObject> topics = new LinkedHashMap<>();
    private final JsonObject composition;
    private final JsonObject changes;
    private final JsonArray messages;

    private NewsData(JsonArray articles, JsonArray feeds, JsonArray topics, JsonObject composition,
            JsonObject changes, JsonArray messages) {
        for (JsonElement e : articles) {
            this.articles.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : feeds) {
            this.feeds.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : topics) {
            this.topics.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        this.composition = composition;
        this.changes = changes;
        this.messages = messages;
    }

    /** Reads the data set from the classpath folder stubs/server/. */
    static NewsData load() throws IOException {
        Gson gson = new Gson();
        return new NewsData(
                read(gson, "articles.json", JsonArray.class),
                read(gson, "feeds.json", JsonArray.class),
                read(gson, "topics.json", JsonArray.class),
                read(gson, "composition.json", JsonObject.class),
                read(gson, "changes.json", JsonObject.class),
                read(gson, "messages.json", JsonArray.class));
    }

    private static <T> T read(Gson gson, String name, Class<T> type) throws IOException {
        InputStream in = NewsData.class.getClassLoader().getResourceAsStream("stubs/server/" + name);
        if (in == null) {
            throw new IOException("data file stubs/server/" + name + " is not on the classpath");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        }
    }

    /**
     * An article as the API gives it: the stored related_ids become related_articles, each with
     * the id, shoulder, head and thumbnail of the article it names. Null when there is no such id.
     */
    JsonObject article(String id) {
        JsonObject stored = articles.get(id);
        if (stored == null) {
            return null;
        }
        JsonObject article = stored.deepCopy();
        JsonArray related = new JsonArray();
        JsonElement ids = article.remove("related_ids");
        if (ids != null) {
            for (JsonElement relatedId : ids.getAsJsonArray()) {
                JsonObject other = articles.get(relatedId.getAsString());
                if (other != null) {
                    JsonObject ref = new JsonObject();
                    ref.add("id", other.get("id"));
                    ref.add("shoulder", other.get("shoulder"));
                    ref.add("head", other.get("head"));
                    ref.add("thumbnail", other.get("thumbnail"));
                    related.add(ref);
                }
            }
        }
        article.add("related_articles", related);
        return article;
    }

    /** {data:[Article]}: the articles whose url is the given one. */
    JsonObject articlesByUrl(String url) {
        JsonArray data = new JsonArray();
        for (String id : articles.keySet()) {
            if (articles.get(id).get("url").getAsString().equals(url)) {
                data.add(article(id));
            }
        }
        return wrap(data);
    }

    /** A feed with the first page of its entries and its popular articles; null when unknown. */
    JsonObject feed(String feedId) {
        JsonObject stored = feeds.get(feedId);
        if (stored == null) {
            return null;
        }
        JsonObject feed = stored.deepCopy();
        feed.add("entries", feedEntries(feedId, null));
        JsonArray populars = new JsonArray();
        for (JsonElement id : stored.getAsJsonArray("populars")) {
            JsonObject article = article(id.getAsString());
            if (article != null) {
                populars.add(article);
            }
        }
        feed.add("populars", populars);
        return feed;
    }

    /**
     * One page of a feed's entries {data:[{article, flags}], cursors}, newest first. The cursor of
     * an entry is its article's published_at; lt gives the entries older than that.
     */
    JsonObject feedEntries(String feedId, String lt) {
        JsonObject stored = feeds.get(feedId);
        if (stored == null) {
            return null;
        }
        List<Keyed> entries = new ArrayList<>();
        for (JsonElement e : stored.getAsJsonArray("entries")) {
            JsonObject article = article(e.getAsJsonObject().get("article").getAsString());
            if (article != null) {
                JsonObject entry = new JsonObject();
                entry.add("article", article);
                entry.add("flags", e.getAsJsonObject().get("flags"));
                entries.add(new Keyed(article.get("published_at").getAsLong(), entry));
            }
        }
        entries.sort((a, b) -> Long.compare(b.key, a.key));
        return page(entries, lt);
    }

    /** The composition as stored, which the server reads again for every answer. */
    JsonObject composition() {
        return composition;
    }

    /** The composition (general, category, topic, column and front-page sections); null when unknown. */
    JsonObject compositionData(String compositionId) {
        if (!composition.get("id").getAsString().equals(compositionId)) {
            return null;
        }
        JsonObject data = new JsonObject();
        JsonArray feedList = new JsonArray();
        for (JsonElement id : composition.getAsJsonArray("feed")) {
            JsonObject feed = feed(id.getAsString());
            if (feed != null) {
                feedList.add(feed);
            }
        }
        data.add("feed", feedList);
        data.add("topic", section("topic", null));
        data.add("column", section("column", null));
        JsonObject frontPage = composition.getAsJsonObject("frontpage").deepCopy();
        for (JsonElement item : frontPage.getAsJsonArray("items")) {
            JsonArray refs = new JsonArray();
            for (JsonElement id : item.getAsJsonObject().getAsJsonArray("entries")) {
                JsonObject article = article(id.getAsString());
                if (article != null) {
                    JsonObject ref = new JsonObject();
                    ref.add("article", article);
                    refs.add(ref);
                }
            }
            item.getAsJsonObject().add("entries", refs);
        }
        data.add("frontpage", frontPage);
        data.add("created_at", composition.get("created_at"));
        data.add("expires_at", composition.get("expires_at"));
        return data;
    }

    /**
     * One page of the composition's topic or column list (section "topic" or "column"),
     * {data:[TopicEntity], cursors}; null when the composition is unknown. The list is kept in
     * the composition's order, the first item having the highest cursor.
     */
    JsonObject compositionItems(String compositionId, String section, String lt) {
        if (!composition.get("id").getAsString().equals(compositionId)) {
            return null;
        }
        return section(section, lt).getAsJsonObject("items");
    }

    private JsonObject section(String name, String lt) {
        JsonObject stored = composition.getAsJsonObject(name);
        JsonObject section = new JsonObject();
        section.add("thumbnail", stored.get("thumbnail"));
        section.add("meta", stored.get("meta"));
        JsonArray ids = stored.getAsJsonArray("items");
        List<Keyed> items = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject topic = topics.get(ids.get(i).getAsString());
            if (topic != null) {
                items.add(new Keyed(ids.size() - i, topic));
            }
        }
        section.add("items", page(items, lt));
        JsonArray populars = new JsonArray();
        for (JsonElement id : stored.getAsJsonArray("populars")) {
            JsonObject topic = topics.get(id.getAsString());
            if (topic != null) {
                populars.add(topic);
            }
        }
        section.add("populars", populars);
        return section;
    }

    /**
     * {data:[{target_id, context, article, created_at}]}: the article changes made after since,
     * oldest first. An "updated" record carries the article as it is now; a "deleted" one none.
     */
    JsonObject articleChanges(long since) {
        return changes("articles", "article", since);
    }

    /** {data:[{target_id, context, topic, created_at}]}: the topic changes made after since. */
    JsonObject topicChanges(long since) {
        return changes("topics", "topic", since);
    }

    private JsonObject changes(String list, String field, long since) {
        List<Keyed> found = new ArrayList<>();
        for (JsonElement e : changes.getAsJsonArray(list)) {
            JsonObject change = e.getAsJsonObject().deepCopy();
            long createdAt = change.get("created_at").getAsLong();
            if (createdAt > since) {
                String target = change.get("target_id").getAsString();
                JsonObject now = field.equals("article") ? article(target) : topics.get(target);
                change.add(field, "deleted".equals(change.get("context").getAsString()) || now == null
                        ? JsonNull.INSTANCE : now);
                found.add(new Keyed(createdAt, change));
            }
        }
        found.sort((a, b) -> Long.compare(a.key, b.key));
        JsonArray data = new JsonArray();
        for (Keyed k : found) {
            data.add(k.value);
        }
        return wrap(data);
    }

    /** {data:[NotificationItem]}. */
    JsonObject messages() {
        return wrap(messages.deepCopy());
    }

    /**
     * Takes the items (sorted by cursor, highest first) whose cursor is below lt, or from the
     * first when lt is absent, up to a page. head is the first item's cursor, tail the last one's;
     * past the end the page is empty and its tail is the lt asked for, which is how the app's
     * list presenters see that the feed has ended.
     */
    private static JsonObject page(List<Keyed> items, String lt) {
        long below = lt == null || lt.isEmpty() ? Long.MAX_VALUE : Long.parseLong(lt);
        JsonArray data = new JsonArray();
        Long head = null;
        Long tail = null;
        for (Keyed item : items) {
            if (item.key >= below) {
                continue;
            }
            if (data.size() == PAGE_SIZE) {
                break;
            }
            if (head == null) {
                head = item.key;
            }
            tail = item.key;
            data.add(item.value);
        }
        JsonObject cursors = new JsonObject();
        cursors.addProperty("head", head == null ? null : String.valueOf(head));
        cursors.addProperty("tail", tail == null ? lt : String.valueOf(tail));
        JsonObject page = wrap(data);
        page.add("cursors", cursors);
        return page;
    }

    private static JsonObject wrap(JsonArray data) {
        JsonObject object = new JsonObject();
        object.add("data", data);
        return object;
    }

    /** An item with the number it is ordered and paged by. */
    private static final class Keyed {
        final long key;
        final JsonObject value;

        Keyed(long key, JsonObject value) {
            this.key = key;
            this.value = value;
        }
    }
}
