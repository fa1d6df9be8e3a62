// Stand-in for squidb 3.x com.yahoo.squidb.sql.CompiledStatement (library not served): SQL text and
// the arguments to bind to its placeholders.
package com.yahoo.squidb.sql;

/**
 * A statement ready to run: sql holds '?' placeholders, sqlArgs their values in order.
 */
public class CompiledStatement {

    public final String sql;
    public final Object[] sqlArgs;

    public CompiledStatement(String sql, Object[] sqlArgs) {
        this.sql = sql;
        this.sqlArgs = sqlArgs;
    }
}
