// Stand-in for squidb 3.x com.yahoo.squidb.sql.Table (library not served): a table's name, model
// class and columns, and the CREATE TABLE statement built from them.
package com.yahoo.squidb.sql;

import com.yahoo.squidb.data.TableModel;

/**
 * A table backing one TableModel class. The properties array is kept by reference, so a caller
 * may fill it after construction.
 */
public class Table {

    private final Class<? extends TableModel> modelClass;
    private final Property<?>[] properties;
    private final String name;
    private final String databaseName;
    private Property.LongProperty rowIdProperty;

    public Table(Class<? extends TableModel> modelClass, Property<?>[] properties, String name,
            String databaseName) {
        this.modelClass = modelClass;
        this.properties = properties;
        this.name = name;
        this.databaseName = databaseName;
    }

    public String getName() {
        return name;
    }

    public Class<? extends TableModel> getModelClass() {
        return modelClass;
    }

    public Property<?>[] getProperties() {
        return properties;
    }

    public Property.LongProperty getRowIdProperty() {
        return rowIdProperty;
    }

    public void setRowIdProperty(Property.LongProperty rowIdProperty) {
        this.rowIdProperty = rowIdProperty;
    }

    /**
     * Name used in FROM and INTO, qualified by the attached database name when there is one.
     */
    public String getQualifiedName() {
        return databaseName == null ? name : databaseName + "." + name;
    }

    /**
     * CREATE TABLE IF NOT EXISTS with one column per property and its constraints. A row id
     * property named "rowid" is SQLite's implicit row id, so it gets no column of its own.
     */
    public String getCreateTableSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(getQualifiedName()).append(" (");
        boolean first = true;
        for (Property<?> property : properties) {
            if (property == rowIdProperty && "rowid".equalsIgnoreCase(property.getName())) {
                continue;
            }
            if (!first) {
                sql.append(", ");
            }
            first = false;
            sql.append(property.getName()).append(' ').append(property.getColumnType());
            if (property.getColumnDefinition() != null) {
                sql.append(' ').append(property.getColumnDefinition());
            }
        }
        return sql.append(')').toString();
    }

    @Override
    public String toString() {
        return name;
    }
}
