/*
 * SquiDB model for the clip table, with one row per saved article. The static fields must stay in
 * the order written. The columns array exists before the Table that holds it, and the properties
 * need the schema taken from the table name. The second static block fills the array only after
 * every property exists, and template is built last so its defaults cover all five columns.
 */
package app.cache.entity;

import com.yahoo.squidb.data.TableModel;
import com.yahoo.squidb.data.ValuesStorage;
import com.yahoo.squidb.sql.Property;
import com.yahoo.squidb.sql.Table;
import com.yahoo.squidb.sql.TableModelName;

public class ClipEntity extends TableModel {

    /**
     * The length must equal the assignments in the second static block. Fewer slots throw
     * ArrayIndexOutOfBoundsException at class load; more leave a null entry.
     */
    public static final Property<?>[] columns = new Property<?>[5];

    public static final Table table = new Table(
            ClipEntity.class, columns, "clip", null);
    public static final TableModelName schema = new TableModelName(ClipEntity.class, table.getName());

    public static final Property.LongProperty rowIdColumn = new Property.LongProperty(schema, "rowid");

    static {
        table.setRowIdProperty(rowIdColumn);
    }

    /**
     * LocalStoreImpl's REPLACE save relies on this primary key to overwrite a repeated article
     * instead of adding a second row.
     */
    public static final Property.StringProperty articleIdColumn = new Property.StringProperty(schema, "articleId", "PRIMARY KEY");
    public static final Property.StringProperty jsonColumn = new Property.StringProperty(schema, "json");
    public static final Property.LongProperty clippedAtUtcColumn = new Property.LongProperty(schema, "clippedAtUtc");
    public static final Property.LongProperty expiresAtUtcColumn = new Property.LongProperty(schema, "expiresAtUtc");

    static {
        columns[0] = rowIdColumn;
        columns[1] = articleIdColumn;
        columns[2] = jsonColumn;
        columns[3] = clippedAtUtcColumn;
        columns[4] = expiresAtUtcColumn;
    }

    /**
     * Every instance gets this same object from getDefaultValues, so it must not be changed.
     */
    protected static final ValuesStorage template =  new ClipEntity().newValuesStorage();

    public String getJson() {
        return get(jsonColumn);
    }

    public ClipEntity setArticleId(String articleId) {
        set(articleIdColumn, articleId);
        return this;
    }

    public ClipEntity setClippedAtUtc(Long clippedAtUtc) {
        set(clippedAtUtcColumn, clippedAtUtc);
        return this;
    }

    public ClipEntity setExpiresAtUtc(Long expiresAtUtc) {
        set(expiresAtUtcColumn, expiresAtUtc);
        return this;
    }

    public ClipEntity setJson(String json) {
        set(jsonColumn, json);
        return this;
    }

    @Override
    public ClipEntity setRowId(long rowId) {
        super.setRowId(rowId);
        return this;
    }

    @Override
    public Property.LongProperty getRowIdProperty() {
        return rowIdColumn;
    }

    @Override
    public long getRowId() {
        return super.getRowId();
    }

    @Override
    public ValuesStorage getDefaultValues() {
        return template;
    }

    @Override
    public ClipEntity clone() {
        return (ClipEntity) super.clone();
    }
}
