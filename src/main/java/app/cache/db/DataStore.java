package app.cache.db;

import android.content.Context;

import b.h.a.a.a;
import b.h.a.b.j_2;
import b.h.a.c.x;

import app.cache.entity.ClipEntity;
import app.cache.entity.CompositionEntity;
import app.cache.entity.EventEntity;
import app.cache.entity.ItemEntity;
import app.cache.entity.ShownAdRow;

/**
 * SQLite file named newsreader.db holding every entity table listed in x().
 */
public class DataStore extends j_2 {
    private Context context;

    public DataStore(Context context) {
        this.context = context;
    }

    @Override
    public String s() {
        return "newsreader.db";
    }

    /**
     * Must stay above the highest case label in R. For example, 3 lets an upgrade from 2 run case
     * 2.
     */
    @Override
    protected int y() {
        return 3;
    }

    @Override
    protected x[] x() {
        // Every entity table has to appear here; a table missing from this list is left out of the
        // database.
        return new x[]{
                CompositionEntity.table,
                ClipEntity.table,
                ItemEntity.table,
                EventEntity.table,
                ShownAdRow.table
        };

    }

    @Override
    protected boolean R(b.h.a.b.d_2 db, int oldVersion, int newVersion) {
        // Cases fall through so every table added after oldVersion is created
        switch (oldVersion) {
            // From version 1 both steps run, EventEntity then ShownAdRow. From version 2 only
            // ShownAdRow runs.
            case 1:
                f0(EventEntity.table);
            case 2:
                f0(ShownAdRow.table);
            default:
                return true;
        }
    }

    @Override
    protected b.h.a.b.e_2 j(String name, e_2 callback, int version) {
        // Keeps the context given to the constructor.
        return new a(context, name, callback , version );
    }
}
