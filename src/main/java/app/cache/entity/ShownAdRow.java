package app.cache.entity;

import b.h.a.b.k_2;
import b.h.a.b.l;
import b.h.a.c.r;
import b.h.a.c.x;
import b.h.a.c.y;

/**
 * One row of the table named read_article; the class name and the table name differ.
 */
public class ShownAdRow extends k_2 {

    /**
     * The size must equal the number of slots filled below: 3 gives indices 0 to 2.
     */
    public static final r<?>[] columns = new r<?>[3];

    public static final x table = new x(
            ShownAdRow.class, columns, "read_article", null);
    public static final y schema = new y(ShownAdRow.class, table.h());

    public static final r.a rowIdColumn = new r.a(schema, "rowid");

    static {
        table.t(rowIdColumn);
    }

    /**
     * As the primary key, articleId allows at most one row per article.
     */
    public static final r.d_2 articleIdColumn = new r.d_2(schema, "articleId", "PRIMARY KEY");
    public static final r.a readAtUtcColumn = new r.a(schema, "readAtUtc");

    static {
        columns[0] = rowIdColumn;
        columns[1] = articleIdColumn;
        columns[2] = readAtUtcColumn;
    }

    /**
     * Placed after the columns block so the array is filled first.
     */
    protected static final l template =  new ShownAdRow().l();

    public String getArticleId() {
        return c(articleIdColumn);
    }

    public ShownAdRow setArticleId(String articleId) {
        q(articleIdColumn, articleId);
        return this;
    }

    public ShownAdRow setReadAtUtc(Long readAtUtc) {
        q(readAtUtcColumn, readAtUtc);
        return this;
    }

    @Override
    public ShownAdRow y(long rowId) {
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

    @Override
    public ShownAdRow clone() {
        return (ShownAdRow) super.clone();
    }
}
