// Stand-in for squidb 3.x com.yahoo.squidb.sql.Query (library not served): SELECT ... FROM ...
// WHERE ... ORDER BY ..., compiled with the WHERE values as bound arguments.
package com.yahoo.squidb.sql;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A SELECT built step by step; each builder call changes this query and returns it.
 */
public class Query {

    private final List<Property<?>> fields = new ArrayList<>();
    private Table table;
    private final List<Criterion> criterions = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();

    private Query(Property<?>... fields) {
        this.fields.addAll(Arrays.asList(fields));
    }

    /**
     * With no fields, every column of the FROM table is selected.
     */
    public static Query select(Property<?>... fields) {
        return new Query(fields);
    }

    public Query from(Table table) {
        this.table = table;
        return this;
    }

    /**
     * Several where calls are joined with AND.
     */
    public Query where(Criterion criterion) {
        criterions.add(criterion);
        return this;
    }

    public Query orderBy(Order... orders) {
        this.orders.addAll(Arrays.asList(orders));
        return this;
    }

    public Table getTable() {
        return table;
    }

    /**
     * The selected columns, in result order.
     */
    public List<Property<?>> getFields() {
        if (fields.isEmpty() && table != null) {
            return Arrays.asList(table.getProperties());
        }
        return new ArrayList<>(fields);
    }

    public CompiledStatement compile() {
        StringBuilder sql = new StringBuilder("SELECT ");
        List<Object> args = new ArrayList<>();
        List<Property<?>> selected = getFields();
        for (int i = 0; i < selected.size(); i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(selected.get(i).getName());
        }
        sql.append(" FROM ").append(table.getQualifiedName());
        for (int i = 0; i < criterions.size(); i++) {
            sql.append(i == 0 ? " WHERE (" : " AND (");
            criterions.get(i).appendToSqlBuilder(sql, args);
            sql.append(')');
        }
        for (int i = 0; i < orders.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ", ").append(orders.get(i));
        }
        return new CompiledStatement(sql.toString(), args.toArray());
    }

    @Override
    public String toString() {
        return compile().sql;
    }
}
