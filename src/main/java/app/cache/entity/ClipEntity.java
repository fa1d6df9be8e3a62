package app.cache.entity;

import b.h.a.b.k_2;
import b.h.a.b.l;
import b.h.a.c.r;
import b.h.a.c.x;
import b.h.a.c.y;

/**
 * One row of the clip table: an article stored as JSON together with its clip time and expiry
 * time.
 */
public class ClipEntity extends k_2 {

    /**
     * The size must equal the number of slots filled below: 5 gives indices 0 to 4.
     */
    public static final r<?>[] columns = new r<?>[5];

    public static final x table = new x(
            ClipEntity.class, columns, "clip", null);
    public static final y schema = new y(ClipEntity.class, table.h());

    public static final r.a rowIdColumn = new r.a(schema, "rowid");

    static {
        table.t(rowIdColumn);
    }

    /**
     * As the primary key, articleId allows only one stored clip per article.
     */
    public static final r.d_2 articleIdColumn = new r.d_2(schema, "articleId", "PRIMARY KEY");
    public static final r.d_2 jsonColumn = new r.d_2(schema, "json");
    /**
     * Both time columns hold epoch milliseconds taken from a UTC calendar.
     */
    public static final r.a clippedAtUtcColumn = new r.a(schema, "clippedAtUtc");
    public static final r.a expiresAtUtcColumn = new r.a(schema, "expiresAtUtc");

    static {
        columns[0] = rowIdColumn;
        columns[1] = articleIdColumn;
        columns[2] = jsonColumn;
        columns[3] = clippedAtUtcColumn;
        columns[4] = expiresAtUtcColumn;
    }

    /**
     * Must come after the columns block so the array is complete when this instance is built.
     */
    protected static final l template =  new ClipEntity().l();

    public String getJson() {
        return c(jsonColumn);
    }

    public ClipEntity setArticleId(String articleId) {
        q(articleIdColumn, articleId);
        return this;
    }

    public ClipEntity setClippedAtUtc(Long clippedAtUtc) {
        q(clippedAtUtcColumn, clippedAtUtc);
        return this;
    }

    public ClipEntity setExpiresAtUtc(Long expiresAtUtc) {
        q(expiresAtUtcColumn, expiresAtUtc);
        return this;
    }

    public ClipEntity setJson(String json) {
        q(jsonColumn, json);
        return this;
    }

    @Override
    public ClipEntity y(long rowId) {
        super.y(rowId);
        return this;
    }

    @Override
    public r.a w() {
        return rowIdColumn;
    }

    @Override
    public long v() {
        return super.v();
    }

    @Override
    public l e() {
        return template;
    }

    /**
     * Overridden only to narrow the return type.
     */
    @Override
    public ClipEntity clone() {
        return (ClipEntity) super.clone();
    }
}
