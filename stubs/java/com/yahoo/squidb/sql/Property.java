// Stand-in for squidb 3.x com.yahoo.squidb.sql.Property and its typed subclasses (library not
// served): a table column, with the comparisons and orderings the app builds queries from.
package com.yahoo.squidb.sql;

/**
 * One column of a table. The name is used as-is in SQL; values compared against it are bound as
 * parameters.
 */
public abstract class Property<TYPE> {

    public final TableModelName tableModelName;
    private final String name;
    private final String columnDefinition;

    protected Property(TableModelName tableModelName, String name, String columnDefinition) {
        this.tableModelName = tableModelName;
        this.name = name;
        this.columnDefinition = columnDefinition;
    }

    public String getName() {
        return name;
    }

    /**
     * Constraints written after the column type in CREATE TABLE, e.g. "PRIMARY KEY"; may be null.
     */
    public String getColumnDefinition() {
        return columnDefinition;
    }

    /**
     * SQLite type of the column in CREATE TABLE.
     */
    abstract String getColumnType();

    /**
     * this = value; a null value gives "IS NULL".
     */
    public Criterion eq(Object value) {
        if (value == null) {
            return new Criterion(name + " IS NULL");
        }
        return new Criterion(name + " = ?", value);
    }

    /**
     * this &lt; value.
     */
    public Criterion lt(Object value) {
        return new Criterion(name + " < ?", value);
    }

    public Order desc() {
        return new Order(name, "DESC");
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * An INTEGER column read back as Long.
     */
    public static class LongProperty extends Property<Long> {

        public LongProperty(TableModelName tableModelName, String name) {
            this(tableModelName, name, null);
        }

        public LongProperty(TableModelName tableModelName, String name, String columnDefinition) {
            super(tableModelName, name, columnDefinition);
        }

        @Override
        String getColumnType() {
            return "INTEGER";
        }
    }

    /**
     * A TEXT column read back as String.
     */
    public static class StringProperty extends Property<String> {

        public StringProperty(TableModelName tableModelName, String name) {
            this(tableModelName, name, null);
        }

        public StringProperty(TableModelName tableModelName, String name, String columnDefinition) {
            super(tableModelName, name, columnDefinition);
        }

        @Override
        String getColumnType() {
            return "TEXT";
        }
    }
}
