// Stand-in for squidb 3.x com.yahoo.squidb.data.SquidCursor (library not served): a cursor over a
// query's rows that knows which property each column holds.
package com.yahoo.squidb.data;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.yahoo.squidb.sql.Property;

import java.util.List;

/**
 * Rows of a query; get reads one property of the current row with the property's type.
 */
public class SquidCursor<TYPE extends AbstractModel> extends CursorWrapper {

    private final Class<TYPE> modelHint;
    private final List<Property<?>> fields;

    public SquidCursor(Cursor cursor, Class<TYPE> modelHint, List<Property<?>> fields) {
        super(cursor);
        this.modelHint = modelHint;
        this.fields = fields;
    }

    public Class<TYPE> getModelHint() {
        return modelHint;
    }

    /**
     * The selected properties, in column order.
     */
    public List<Property<?>> getFields() {
        return fields;
    }

    /**
     * The value of property in the current row, or null when the column is NULL.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Property<T> property) {
        int column = getColumnIndexOrThrow(property.getName());
        if (isNull(column)) {
            return null;
        }
        if (property instanceof Property.LongProperty) {
            return (T) Long.valueOf(getLong(column));
        }
        // Non-Long properties come back as String here; squidb reads each property's own type.
        return (T) getString(column);
    }
}
