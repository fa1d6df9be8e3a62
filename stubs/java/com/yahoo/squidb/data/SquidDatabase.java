// Stand-in for squidb 3.x com.yahoo.squidb.data.SquidDatabase (library not served): a SQLite database
// of TableModel tables, created and upgraded by its subclass, with model-level query, persist and
// delete. Every value reaches SQLite as a bound parameter.
package com.yahoo.squidb.data;

import android.database.sqlite.SQLiteException;

import com.yahoo.squidb.sql.CompiledStatement;
import com.yahoo.squidb.sql.Criterion;
import com.yahoo.squidb.sql.Property;
import com.yahoo.squidb.sql.Query;
import com.yahoo.squidb.sql.Table;
import com.yahoo.squidb.sql.TableStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses name the file, its version and tables, and how to upgrade it. The file is opened on
 * first use.
 */
public abstract class SquidDatabase {

    private ISQLiteOpenHelper helper;
    private ISQLiteDatabase database;
    private Map<Class<? extends AbstractModel>, Table> tableMap;

    /**
     * File name of the database.
     */
    public abstract String getName();

    protected abstract int getVersion();

    protected abstract Table[] getTables();

    /**
     * Called when the file on disk has an older version; returns false if the upgrade failed.
     */
    protected abstract boolean onUpgrade(ISQLiteDatabase db, int oldVersion, int newVersion);

    protected abstract ISQLiteOpenHelper createOpenHelper(String databaseName,
            OpenHelperDelegate delegate, int version);

    /**
     * The open database, opening (and creating or upgrading) the file on first call.
     */
    protected final synchronized ISQLiteDatabase getDatabase() {
        if (database == null) {
            if (helper == null) {
                helper = createOpenHelper(getName(), new OpenHelperDelegate(), getVersion());
            }
            try {
                database = helper.openForWriting();
            } catch (RuntimeException e) {
                // A failed create or upgrade leaves no usable database; the next call tries again.
                database = null;
                throw e;
            }
        }
        return database;
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        database = null;
    }

    /**
     * Runs CREATE TABLE IF NOT EXISTS for table; returns false if SQLite rejected it.
     */
    protected boolean tryCreateTable(Table table) {
        try {
            getDatabase().execSQL(table.getCreateTableSql());
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    /**
     * Runs query; without a FROM table, the table of modelClass is used.
     */
    public <TYPE extends AbstractModel> SquidCursor<TYPE> query(Class<TYPE> modelClass, Query query) {
        if (query.getTable() == null) {
            query.from(getTable(modelClass));
        }
        CompiledStatement compiled = query.compile();
        return new SquidCursor<>(getDatabase().rawQuery(compiled.sql, compiled.sqlArgs), modelClass,
                query.getFields());
    }

    /**
     * Inserts an unsaved model or updates the row of a saved one.
     */
    public boolean persist(TableModel item) {
        return persistWithOnConflict(item, TableStatement.ConflictAlgorithm.NONE);
    }

    /**
     * Inserts item as a new row, whether or not it was saved before.
     */
    public boolean createNew(TableModel item) {
        item.setRowId(TableModel.NO_ID);
        return insertRow(item, TableStatement.ConflictAlgorithm.NONE);
    }

    /**
     * Like persist, using conflictAlgorithm for the INSERT or UPDATE (e.g. INSERT OR REPLACE).
     */
    public boolean persistWithOnConflict(TableModel item,
            TableStatement.ConflictAlgorithm conflictAlgorithm) {
        if (item.isSaved()) {
            return updateRow(item, conflictAlgorithm);
        }
        return insertRow(item, conflictAlgorithm);
    }

    /**
     * Deletes the rows of modelClass's table that match where; returns how many were deleted.
     */
    public int deleteWhere(Class<? extends TableModel> modelClass, Criterion where) {
        Table table = getTable(modelClass);
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(table.getQualifiedName())
                .append(" WHERE ");
        List<Object> args = new ArrayList<>();
        where.appendToSqlBuilder(sql, args);
        return getDatabase().executeUpdateDelete(sql.toString(), args.toArray());
    }

    /**
     * Deletes every row of modelClass's table; returns how many were deleted.
     */
    public int deleteAll(Class<? extends TableModel> modelClass) {
        Table table = getTable(modelClass);
        return getDatabase().executeUpdateDelete("DELETE FROM " + table.getQualifiedName(),
                new Object[0]);
    }

    private boolean insertRow(TableModel item, TableStatement.ConflictAlgorithm conflictAlgorithm) {
        Table table = getTable(item.getClass());
        String rowIdName = item.getRowIdProperty().getName();
        ValuesStorage merged = item.getMergedValues();
        StringBuilder sql = new StringBuilder(insertVerb(conflictAlgorithm))
                .append(" INTO ").append(table.getQualifiedName());
        StringBuilder placeholders = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (String column : merged.keySet()) {
            if (column.equals(rowIdName)) {
                continue;
            }
            sql.append(args.isEmpty() ? " (" : ", ").append(column);
            placeholders.append(args.isEmpty() ? "?" : ", ?");
            args.add(merged.get(column));
        }
        if (args.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            sql.append(") VALUES (").append(placeholders).append(')');
        }
        long rowId = getDatabase().executeInsert(sql.toString(), args.toArray());
        if (rowId <= 0) {
            return false;
        }
        item.markSaved();
        item.setRowId(rowId);
        return true;
    }

    private boolean updateRow(TableModel item, TableStatement.ConflictAlgorithm conflictAlgorithm) {
        ValuesStorage changed = item.getSetValues();
        if (changed == null || changed.size() == 0) {
            return true;
        }
        Table table = getTable(item.getClass());
        String rowIdName = item.getRowIdProperty().getName();
        StringBuilder sql = new StringBuilder(conflictAlgorithm == TableStatement.ConflictAlgorithm.NONE
                ? "UPDATE " : "UPDATE OR " + conflictAlgorithm.name() + " ")
                .append(table.getQualifiedName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (String column : changed.keySet()) {
            if (column.equals(rowIdName)) {
                continue;
            }
            sql.append(args.isEmpty() ? "" : ", ").append(column).append(" = ?");
            args.add(changed.get(column));
        }
        if (args.isEmpty()) {
            return true;
        }
        sql.append(" WHERE ").append(rowIdName).append(" = ?");
        args.add(item.getRowId());
        int updated = getDatabase().executeUpdateDelete(sql.toString(), args.toArray());
        if (updated <= 0) {
            return false;
        }
        item.markSaved();
        return true;
    }

    private static String insertVerb(TableStatement.ConflictAlgorithm conflictAlgorithm) {
        return conflictAlgorithm == TableStatement.ConflictAlgorithm.NONE
                ? "INSERT" : "INSERT OR " + conflictAlgorithm.name();
    }

    private synchronized Table getTable(Class<? extends AbstractModel> modelClass) {
        if (tableMap == null) {
            tableMap = new HashMap<>();
            for (Table table : getTables()) {
                tableMap.put(table.getModelClass(), table);
            }
        }
        Table table = tableMap.get(modelClass);
        if (table == null) {
            throw new IllegalArgumentException("No table for " + modelClass.getName()
                    + " in " + getName());
        }
        return table;
    }

    /**
     * Passed to the open helper, which calls it while the file is being created or upgraded.
     */
    public final class OpenHelperDelegate {

        private OpenHelperDelegate() {
        }

        /**
         * Creates every table of getTables() in a new file.
         */
        public void onCreate(ISQLiteDatabase db) {
            database = db;
            for (Table table : getTables()) {
                db.execSQL(table.getCreateTableSql());
            }
        }

        public void onUpgrade(ISQLiteDatabase db, int oldVersion, int newVersion) {
            database = db;
            if (!SquidDatabase.this.onUpgrade(db, oldVersion, newVersion)) {
                // squidb throws a MigrationFailedException here and passes it to
                // onMigrationFailed; this stub throws SQLiteException with no such hook.
                throw new SQLiteException("Failed to upgrade " + getName() + " from version "
                        + oldVersion + " to " + newVersion);
            }
        }
    }
}
