// Stand-in for squidb 3.x com.yahoo.squidb.sql.Criterion (library not served): a WHERE condition
// whose values travel as bound arguments.
package com.yahoo.squidb.sql;

import java.util.List;

/**
 * A SQL condition with '?' placeholders and the values bound to them, in order.
 */
public class Criterion {

    private final String expression;
    private final Object[] args;

    Criterion(String expression, Object... args) {
        this.expression = expression;
        this.args = args;
    }

    /**
     * Appends the condition to sql and its values to args.
     */
    public void appendToSqlBuilder(StringBuilder sql, List<Object> args) {
        sql.append(expression);
        for (Object arg : this.args) {
            args.add(arg);
        }
    }

    @Override
    public String toString() {
        return expression;
    }
}
