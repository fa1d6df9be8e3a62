/*
 * SquiDB model for the read_article table, with one row per articleId and its readAtUtc time.
 * Static fields run in textual order: the three-slot columns array feeds the Table, and the
 * properties use the schema taken from the table name. The array is filled once both data
 * properties exist, and the template built last gives defaults for all three columns.
 */
package app.cache.entity;

import com.yahoo.squidb.data.TableModel;
import com.yahoo.squidb.data.ValuesStorage;
import com.yahoo.squidb.sql.Property;
import com.yahoo.squidb.sql.Table;
import com.yahoo.squidb.sql.TableModelName;

public class ShownAdRow extends TableModel {

    public static final Property<?>[] columns = new Property<?>[3];

    public static final Table table = new Table(
            ShownAdRow.class, columns, "read_article", null);
    public static final TableModelName schema = new TableModelName(ShownAdRow.class, table.getName());

    public static final Property.LongProperty rowIdColumn = new Property.LongProperty(schema, "rowid");

    static {
        table.setRowIdProperty(rowIdColumn);
    }

    /**
     * articleId is the primary key, so each article id can appear only once in read_article.
     */
    public static final Property.StringProperty articleIdColumn = new Property.StringProperty(schema, "articleId", "PRIMARY KEY");
    public static final Property.LongProperty readAtUtcColumn = new Property.LongProperty(schema, "readAtUtc");

    static {
        columns[0] = rowIdColumn;
        columns[1] = articleIdColumn;
        columns[2] = readAtUtcColumn;
    }

    protected static final ValuesStorage template =  new ShownAdRow().newValuesStorage();

    public String getArticleId() {
        return get(articleIdColumn);
    }

    public ShownAdRow setArticleId(String articleId) {
        set(articleIdColumn, articleId);
        return this;
    }

    /**
     * Only the article id has a getter; readAtUtc can be written but not read back through this
     * class.
     */
    public ShownAdRow setReadAtUtc(Long readAtUtc) {
        set(readAtUtcColumn, readAtUtc);
        return this;
    }

    @Override
    public ShownAdRow setRowId(long rowId) {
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
    public ShownAdRow clone() {
        return (ShownAdRow) super.clone();
    }
}
