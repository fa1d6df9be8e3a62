// Stand-in for squidb 3.x com.yahoo.squidb.data.ISQLiteDatabase (library not served): the SQLite
// operations SquidDatabase needs, with arguments always bound as parameters.
package com.yahoo.squidb.data;

import android.database.Cursor;

/**
 * An open SQLite database. Each '?' in sql takes the matching entry of bindArgs.
 */
public interface ISQLiteDatabase {

    void execSQL(String sql);

    Cursor rawQuery(String sql, Object[] bindArgs);

    /**
     * Returns the row id of the inserted row, or -1 if none was inserted.
     */
    long executeInsert(String sql, Object[] bindArgs);

    /**
     * Returns the number of rows changed.
     */
    int executeUpdateDelete(String sql, Object[] bindArgs);
}
