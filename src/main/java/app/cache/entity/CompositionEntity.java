/*
 * SquiDB model for the serialized_feed table, with one row per type holding JSON, an update time
 * and an expiry. Static initialisers run in textual order. The table is built from the columns
 * array and the properties from the schema taken from the table name. The array is filled only
 * once every property exists, and the default template is built last. Only the expiry can be read
 * back through this class; type, update time and expiry have chainable setters.
 */
package app.cache.entity;

import com.yahoo.squidb.data.TableModel;
import com.yahoo.squidb.data.ValuesStorage;
import com.yahoo.squidb.sql.Property;
import com.yahoo.squidb.sql.Table;
import com.yahoo.squidb.sql.TableModelName;

public class CompositionEntity extends TableModel {

    public static final Property<?>[] columns = new Property<?>[5];

    public static final Table table = new Table(
            CompositionEntity.class, columns, "serialized_feed", null);
    public static final TableModelName schema = new TableModelName(CompositionEntity.class, table.getName());

    public static final Property.LongProperty rowIdColumn = new Property.LongProperty(schema, "rowid");

    static {
        table.setRowIdProperty(rowIdColumn);
    }

    /**
     * type is the primary key, so at most one row exists per type value.
     */
    public static final Property.StringProperty typeColumn = new Property.StringProperty(schema, "type", "PRIMARY KEY");
    public static final Property.StringProperty jsonColumn = new Property.StringProperty(schema, "json");
    public static final Property.LongProperty updatedAtUtcColumn = new Property.LongProperty(schema, "updatedAtUtc");
    /**
     * The name is expiredAtUtc, not ClipEntity's expiresAtUtc; queries must use this property.
     */
    public static final Property.LongProperty expiredAtUtcColumn = new Property.LongProperty(schema, "expiredAtUtc");

    static {
        columns[0] = rowIdColumn;
        columns[1] = typeColumn;
        columns[2] = jsonColumn;
        columns[3] = updatedAtUtcColumn;
        columns[4] = expiredAtUtcColumn;
    }

    protected static final ValuesStorage template =  new CompositionEntity().newValuesStorage();

    public Long getExpiredAtUtc() {
        return get(expiredAtUtcColumn);
    }

    public CompositionEntity setExpiredAtUtc(Long expiredAtUtc) {
        set(expiredAtUtcColumn, expiredAtUtc);
        return this;
    }

    @Override
    public CompositionEntity setRowId(long rowId) {
        super.setRowId(rowId);
        return this;
    }

    /**
     * The parameter is named composition but its value is written to the type column.
     */
    public CompositionEntity setType(String composition) {
        set(typeColumn, composition);
        return this;
    }

    public CompositionEntity setUpdatedAtUtc(Long updatedAtUtc) {
        set(updatedAtUtcColumn, updatedAtUtc);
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
    public CompositionEntity clone() {
        return (CompositionEntity) super.clone();
    }
}
