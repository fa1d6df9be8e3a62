// Stand-in for squidb 3.x com.yahoo.squidb.sql.TableModelName (library not served): pairs a model
// class with the name of the table its properties belong to.
package com.yahoo.squidb.sql;

import com.yahoo.squidb.data.AbstractModel;

/**
 * The model class and table name that a property is declared for.
 */
public class TableModelName {

    public final Class<? extends AbstractModel> modelClass;
    public final String tableName;

    public TableModelName(Class<? extends AbstractModel> modelClass, String tableName) {
        this.modelClass = modelClass;
        this.tableName = tableName;
    }
}
