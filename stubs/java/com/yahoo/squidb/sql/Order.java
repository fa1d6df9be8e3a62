// Stand-in for squidb 3.x com.yahoo.squidb.sql.Order (library not served): one ORDER BY term.
package com.yahoo.squidb.sql;

/**
 * A column and its sort direction.
 */
public class Order {

    private final String expression;
    private final String direction;

    Order(String expression, String direction) {
        this.expression = expression;
        this.direction = direction;
    }

    @Override
    public String toString() {
        return expression + " " + direction;
    }
}
