package app.cache.entity;

import b.h.a.b.k_2;
import b.h.a.b.l;
import b.h.a.c.r;
import b.h.a.c.x;
import b.h.a.c.y;

/**
 * One row of the event_log table. No column here is declared PRIMARY KEY, unlike the other
 * entities.
 */
public class EventEntity extends k_2 {

    /**
     * The size must equal the number of slots filled below: 6 gives indices 0 to 5.
     */
    public static final r<?>[] columns = new r<?>[6];

    public static final x table = new x(
            EventEntity.class, columns, "event_log", null);
    public static final y schema = new y(EventEntity.class, table.h());

    public static final r.a rowIdColumn = new r.a(schema, "rowid");

    static {
        table.t(rowIdColumn);
    }

    /**
     * With no key constraint, rows that repeat iid, sid or any other value can sit side by side.
     */
    public static final r.d_2 iidColumn = new r.d_2(schema, "iid");
    public static final r.d_2 sidColumn = new r.d_2(schema, "sid");
    public static final r.d_2 compositionIdColumn = new r.d_2(schema, "compositionId");
    /**
     * The only numeric column; the getter returns a boxed Long.
     */
    public static final r.a timestampColumn = new r.a(schema, "timestamp");
    public static final r.d_2 paramsColumn = new r.d_2(schema, "params");

    static {
        columns[0] = rowIdColumn;
        columns[1] = iidColumn;
        columns[2] = sidColumn;
        columns[3] = compositionIdColumn;
        columns[4] = timestampColumn;
        columns[5] = paramsColumn;
    }

    /**
     * Declared after the columns block so that block has run before this instance is built.
     */
    protected static final l template =  new EventEntity().l();

    public String getCompositionId() {
        return c(compositionIdColumn);
    }

    public String getIid() {
        return c(iidColumn);
    }

    public String getParams() {
        return c(paramsColumn);
    }

    public String getSid() {
        return c(sidColumn);
    }

    /**
     * Returns a boxed Long, so callers unboxing it should allow for an empty column.
     */
    public Long getTimestamp() {
        return c(timestampColumn);
    }

    public EventEntity setCompositionId(String compositionId) {
        q(compositionIdColumn, compositionId);
        return this;
    }

    public EventEntity setIid(String iid) {
        q(iidColumn, iid);
        return this;
    }

    public EventEntity setParams(String params) {
        q(paramsColumn, params);
        return this;
    }

    @Override
    public EventEntity y(long rowId) {
        super.y(rowId);
        return this;
    }

    public EventEntity setSid(String sid) {
        q(sidColumn, sid);
        return this;
    }

    public EventEntity setTimestamp(Long timestamp) {
        q(timestampColumn, timestamp);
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
    public EventEntity clone() {
        return (EventEntity) super.clone();
    }
}
