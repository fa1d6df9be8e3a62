// Stand-in for squidb 3.x com.yahoo.squidb.android.AndroidOpenHelper (library not served): opens the
// database with Android's SQLiteOpenHelper and hands creation and upgrades to SquidDatabase.
package com.yahoo.squidb.android;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import com.yahoo.squidb.data.ISQLiteDatabase;
import com.yahoo.squidb.data.ISQLiteOpenHelper;
import com.yahoo.squidb.data.SquidDatabase;

/**
 * SQLiteOpenHelper for one SquidDatabase file.
 */
public class AndroidOpenHelper extends SQLiteOpenHelper implements ISQLiteOpenHelper {

    private final SquidDatabase.OpenHelperDelegate delegate;

    public AndroidOpenHelper(Context context, String name, SquidDatabase.OpenHelperDelegate delegate,
            int version) {
        super(context, name, null, version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        delegate.onCreate(new SQLiteDatabaseAdapter(db));
    }

    /**
     * Only creation and upgrades reach the delegate here. Squidb's helper also hands onConfigure,
     * onOpen and onDowngrade to it. In this stub a downgrade falls to SQLiteOpenHelper's default,
     * which throws.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        delegate.onUpgrade(new SQLiteDatabaseAdapter(db), oldVersion, newVersion);
    }

    @Override
    public ISQLiteDatabase openForWriting() {
        return new SQLiteDatabaseAdapter(getWritableDatabase());
    }

    /**
     * ISQLiteDatabase over an Android SQLiteDatabase, binding each argument with its own type.
     */
    private static class SQLiteDatabaseAdapter implements ISQLiteDatabase {

        private final SQLiteDatabase db;

        SQLiteDatabaseAdapter(SQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public void execSQL(String sql) {
            db.execSQL(sql);
        }

        @Override
        public Cursor rawQuery(String sql, final Object[] bindArgs) {
            return db.rawQueryWithFactory((database, driver, editTable, query) -> {
                bindAll(query, bindArgs);
                return new SQLiteCursor(driver, editTable, query);
            }, sql, null, null);
        }

        @Override
        public long executeInsert(String sql, Object[] bindArgs) {
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                bindAll(statement, bindArgs);
                return statement.executeInsert();
            } finally {
                statement.close();
            }
        }

        @Override
        public int executeUpdateDelete(String sql, Object[] bindArgs) {
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                bindAll(statement, bindArgs);
                return statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
        }

        private static void bindAll(SQLiteProgram program, Object[] args) {
            if (args == null) {
                return;
            }
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                int index = i + 1;
                if (arg == null) {
                    program.bindNull(index);
                } else if (arg instanceof Double || arg instanceof Float) {
                    program.bindDouble(index, ((Number) arg).doubleValue());
                } else if (arg instanceof Number) {
                    program.bindLong(index, ((Number) arg).longValue());
                } else if (arg instanceof Boolean) {
                    program.bindLong(index, ((Boolean) arg) ? 1 : 0);
                } else if (arg instanceof byte[]) {
                    program.bindBlob(index, (byte[]) arg);
                } else {
                    program.bindString(index, arg.toString());
                }
            }
        }
    }
}
