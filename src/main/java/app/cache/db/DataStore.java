package app.cache.db;

import android.content.Context;

import com.yahoo.squidb.android.AndroidOpenHelper;
import com.yahoo.squidb.data.ISQLiteDatabase;
import com.yahoo.squidb.data.ISQLiteOpenHelper;
import com.yahoo.squidb.data.SquidDatabase;
import com.yahoo.squidb.sql.Table;

import app.cache.entity.ClipEntity;
import app.cache.entity.CompositionEntity;
import app.cache.entity.EventEntity;
import app.cache.entity.ItemEntity;
import app.cache.entity.ShownAdRow;

/**
 * SQLite file named newsreader.db holding every entity table listed in getTables().
 */
public class DataStore extends SquidDatabase {
    private Context context;

    public DataStore(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return "newsreader.db";
    }

    /**
     * Must stay above the highest case label in onUpgrade. For example, 3 lets an upgrade from 2 run case
     * 2.
     */
    @Override
    protected int getVersion() {
        return 3;
    }

    @Override
    protected Table[] getTables() {
        // Every entity table has to appear here; a table missing from this list is left out of the
        // database.
        return new Table[]{
                CompositionEntity.table,
                ClipEntity.table,
                ItemEntity.table,
                EventEntity.table,
                ShownAdRow.table
        };

    }

    @Override
    protected boolean onUpgrade(ISQLiteDatabase db, int oldVersion, int newVersion) {
        // Cases fall through so every table added after oldVersion is created
        switch (oldVersion) {
            // From version 1 both steps run, EventEntity then ShownAdRow. From version 2 only
            // ShownAdRow runs.
            case 1:
                tryCreateTable(EventEntity.table);
            case 2:
                tryCreateTable(ShownAdRow.table);
            default:
                return true;
        }
    }

    @Override
    protected ISQLiteOpenHelper createOpenHelper(String name, OpenHelperDelegate callback, int version) {
        // Keeps the context given to the constructor.
        return new AndroidOpenHelper(context, name, callback , version );
    }
}
