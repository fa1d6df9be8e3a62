package app.cache.entity;

import b.h.a.b.k_2;
import b.h.a.b.l;
import b.h.a.c.r;
import b.h.a.c.x;
import b.h.a.c.y;

/**
 * One row of the serialized_feed table, keyed by type.
 */
public class CompositionEntity extends k_2 {

    /**
     * The size must equal the number of slots filled below: 5 gives indices 0 to 4.
     */
    public static final r<?>[] columns = new r<?>[5];

    public static final x table = new x(
            CompositionEntity.class, columns, "serialized_feed", null);
    public static final y schema = new y(CompositionEntity.class, table.h());

    public static final r.a rowIdColumn = new r.a(schema, "rowid");

    static {
        table.t(rowIdColumn);
    }

    /**
     * type is the primary key, so each type has at most one stored row.
     */
    public static final r.d_2 typeColumn = new r.d_2(schema, "type", "PRIMARY KEY");
    public static final r.d_2 jsonColumn = new r.d_2(schema, "json");
    public static final r.a updatedAtUtcColumn = new r.a(schema, "updatedAtUtc");
    /**
     * Named expiredAtUtc here, while the clip table uses expiresAtUtc; queries must use each name
     * exactly.
     */
    public static final r.a expiredAtUtcColumn = new r.a(schema, "expiredAtUtc");

    static {
        columns[0] = rowIdColumn;
        columns[1] = typeColumn;
        columns[2] = jsonColumn;
        columns[3] = updatedAtUtcColumn;
        columns[4] = expiredAtUtcColumn;
    }

    /**
     * Must follow the columns block so the array is complete first.
     */
    protected static final l template =  new CompositionEntity().l();

    public Long getExpiredAtUtc() {
        return c(expiredAtUtcColumn);
    }

    public CompositionEntity setExpiredAtUtc(Long expiredAtUtc) {
        q(expiredAtUtcColumn, expiredAtUtc);
        return this;
    }

    @Override
    public CompositionEntity y(long rowId) {
        super.y(rowId);
        return this;
    }

    public CompositionEntity setType(String composition) {
        q(typeColumn, composition);
        return this;
    }

    public CompositionEntity setUpdatedAtUtc(Long updatedAtUtc) {
        q(updatedAtUtcColumn, updatedAtUtc);
        return this;
    }

    @Override
    public r.a w() {
        return rowIdColumn;
    }

    @Override
    public long v() {
        return super.v();
    }

    @Override
    public l e() {
        return template;
    }

    @Override
    public CompositionEntity clone() {
        return (CompositionEntity) super.clone();
    }
}
