// Stand-in for squidb 3.x com.yahoo.squidb.sql.TableStatement (library not served): only its
// ConflictAlgorithm enum is used.
package com.yahoo.squidb.sql;

/**
 * Statements that write to a table.
 */
public abstract class TableStatement {

    /**
     * SQLite's ON CONFLICT choices for INSERT and UPDATE.
     */
    public enum ConflictAlgorithm {
        NONE,
        ROLLBACK,
        ABORT,
        FAIL,
        IGNORE,
        REPLACE
    }
}
