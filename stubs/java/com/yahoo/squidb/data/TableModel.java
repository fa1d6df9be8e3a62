// Stand-in for squidb 3.x com.yahoo.squidb.data.TableModel (library not served): a model stored as
// one row of a table and identified by its row id.
package com.yahoo.squidb.data;

import com.yahoo.squidb.sql.Property;

/**
 * A row of a table. A row id of NO_ID means the model has not been saved yet.
 */
public abstract class TableModel extends AbstractModel {

    public static final long NO_ID = 0;

    /**
     * The column holding the row id, usually SQLite's implicit "rowid".
     */
    public abstract Property.LongProperty getRowIdProperty();

    public long getRowId() {
        String key = getRowIdProperty().getName();
        Object id = null;
        if (setValues != null && setValues.containsKey(key)) {
            id = setValues.get(key);
        } else if (values != null && values.containsKey(key)) {
            id = values.get(key);
        }
        return id == null ? NO_ID : ((Number) id).longValue();
    }

    /**
     * Records the row this model is saved in; NO_ID marks it unsaved again.
     */
    public TableModel setRowId(long rowid) {
        String key = getRowIdProperty().getName();
        if (setValues != null) {
            setValues.remove(key);
        }
        if (values == null) {
            values = newValuesStorage();
        }
        if (rowid == NO_ID) {
            values.remove(key);
        } else {
            values.put(key, rowid);
        }
        return this;
    }

    public boolean isSaved() {
        return getRowId() != NO_ID;
    }

    @Override
    public TableModel clone() {
        return (TableModel) super.clone();
    }
}
