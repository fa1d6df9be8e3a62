/*
 * SquiDB model for the event_log table, holding iid, sid, compositionId, a timestamp and params,
 * each with a getter and a chainable setter. No column is declared PRIMARY KEY, so repeated events
 * are stored as separate rows told apart only by rowid. Static initialisers run in textual order:
 * the columns array is filled only after every property is created, and the template built last
 * carries defaults for all six columns.
 */
package app.cache.entity;

import com.yahoo.squidb.data.TableModel;
import com.yahoo.squidb.data.ValuesStorage;
import com.yahoo.squidb.sql.Property;
import com.yahoo.squidb.sql.Table;
import com.yahoo.squidb.sql.TableModelName;

public class EventEntity extends TableModel {

    /**
     * Six slots: rowid plus the five data columns assigned in the second static block.
     */
    public static final Property<?>[] columns = new Property<?>[6];

    public static final Table table = new Table(
            EventEntity.class, columns, "event_log", null);
    public static final TableModelName schema = new TableModelName(EventEntity.class, table.getName());

    public static final Property.LongProperty rowIdColumn = new Property.LongProperty(schema, "rowid");

    static {
        table.setRowIdProperty(rowIdColumn);
    }

    /**
     * These are plain string columns with no constraint, so duplicate values are stored as given.
     */
    public static final Property.StringProperty iidColumn = new Property.StringProperty(schema, "iid");
    public static final Property.StringProperty sidColumn = new Property.StringProperty(schema, "sid");
    public static final Property.StringProperty compositionIdColumn = new Property.StringProperty(schema, "compositionId");
    /**
     * No unit is fixed here; whatever writes and reads this column must agree on one.
     */
    public static final Property.LongProperty timestampColumn = new Property.LongProperty(schema, "timestamp");
    public static final Property.StringProperty paramsColumn = new Property.StringProperty(schema, "params");

    static {
        columns[0] = rowIdColumn;
        columns[1] = iidColumn;
        columns[2] = sidColumn;
        columns[3] = compositionIdColumn;
        columns[4] = timestampColumn;
        columns[5] = paramsColumn;
    }

    protected static final ValuesStorage template =  new EventEntity().newValuesStorage();

    public String getCompositionId() {
        return get(compositionIdColumn);
    }

    public String getIid() {
        return get(iidColumn);
    }

    public String getParams() {
        return get(paramsColumn);
    }

    public String getSid() {
        return get(sidColumn);
    }

    /**
     * The getter returns a boxed Long, so callers must allow for null before unboxing.
     */
    public Long getTimestamp() {
        return get(timestampColumn);
    }

    public EventEntity setCompositionId(String compositionId) {
        set(compositionIdColumn, compositionId);
        return this;
    }

    public EventEntity setIid(String iid) {
        set(iidColumn, iid);
        return this;
    }

    public EventEntity setParams(String params) {
        set(paramsColumn, params);
        return this;
    }

    @Override
    public EventEntity setRowId(long rowId) {
        super.setRowId(rowId);
        return this;
    }

    public EventEntity setSid(String sid) {
        set(sidColumn, sid);
        return this;
    }

    /**
     * The boxed Long parameter allows a null timestamp to be set.
     */
    public EventEntity setTimestamp(Long timestamp) {
        set(timestampColumn, timestamp);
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
    public EventEntity clone() {
        return (EventEntity) super.clone();
    }
}
