package app.cache.entity;

import b.h.a.b.k_2;
import b.h.a.b.l;
import b.h.a.c.r;
import b.h.a.c.x;
import b.h.a.c.y;

/**
 * One row of the category_tab table; each column is reached through typed getters and setters.
 */
public class ItemEntity extends k_2 {

    /**
     * The size must equal the number of slots filled below: 7 gives indices 0 to 6. Adding a
     * column means raising it.
     */
    public static final r<?>[] columns = new r<?>[7];

    public static final x table = new x(
            ItemEntity.class, columns, "category_tab", null);
    public static final y schema = new y(ItemEntity.class, table.h());

    public static final r.a rowIdColumn = new r.a(schema, "rowid");

    static {
        table.t(rowIdColumn);
    }

    /**
     * categoryId is declared PRIMARY KEY, so each category id can appear in only one row.
     */
    public static final r.d_2 categoryIdColumn = new r.d_2(schema, "categoryId", "PRIMARY KEY");
    public static final r.d_2 nameColumn = new r.d_2(schema, "name");
    public static final r.d_2 thumbnailColumn = new r.d_2(schema, "thumbnail");
    public static final r.d_2 colorColumn = new r.d_2(schema, "color");
    public static final r.d_2 typeColumn = new r.d_2(schema, "type");
    public static final r.d_2 feedIdColumn = new r.d_2(schema, "feedId");

    static {
        // The array was passed to table before this block ran. It is filled here in place, so the
        // same array must be kept.
        columns[0] = rowIdColumn;
        columns[1] = categoryIdColumn;
        columns[2] = nameColumn;
        columns[3] = thumbnailColumn;
        columns[4] = colorColumn;
        columns[5] = typeColumn;
        columns[6] = feedIdColumn;
    }

    /**
     * Declared after the column block, so it is built only once the columns array has been filled.
     */
    protected static final l template =  new ItemEntity().l();


    public String getCategoryId() {
        return c(categoryIdColumn);
    }

    public String getColor() {
        return c(colorColumn);
    }

    public String getFeedId() {
        return c(feedIdColumn);
    }

    public String getName() {
        return c(nameColumn);
    }

    public String getThumbnail() {
        return c(thumbnailColumn);
    }

    public String getType() {
        return c(typeColumn);
    }

    public ItemEntity setCategoryId(String id) {
        q(categoryIdColumn, id);
        return this;
    }

    public ItemEntity setColor(String color) {
        q(colorColumn, color);
        return this;
    }

    public ItemEntity setFeedId(String feedId) {
        q(feedIdColumn, feedId);
        return this;
    }

    public ItemEntity setName(String name) {
        q(nameColumn, name);
        return this;
    }

    /**
     * Overridden only to narrow the return type so calls can be chained.
     */
    @Override
    public ItemEntity y(long rowId) {
        super.y(rowId);
        return this;
    }

    public ItemEntity setThumbnail(String thumbnail) {
        q(thumbnailColumn, thumbnail);
        return this;
    }

    public ItemEntity setType(String type) {
        q(typeColumn, type);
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
     * Overridden to narrow the return type to ItemEntity.
     */
    @Override
    public ItemEntity clone() {
        return (ItemEntity) super.clone();
    }
}
