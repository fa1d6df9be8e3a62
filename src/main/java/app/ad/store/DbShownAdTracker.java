package app.ad.store;

import com.yahoo.squidb.data.SquidCursor;
import com.yahoo.squidb.sql.Query;
import com.yahoo.squidb.sql.TableStatement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.cache.db.DataStore;
import app.cache.entity.ShownAdRow;
import jp.co.norretra.norretra_plus.presentation.util.DateFormatter;
import rx.Observable;
import rx.Subscriber;

/**
 * Tracks read articles in the database with an in-memory id cache. Rows older than seven days are
 * deleted when the tracker is built.
 */
public class DbShownAdTracker
    implements ReadArticleTracker
{
    private DataStore database;
    /**
     * Can hold duplicate ids, because every database read and every mark appends to it.
     */
    private List<String> readIds;
    private boolean loaded;

    DbShownAdTracker(DataStore database)
    {
        this.database = database;
        this.readIds = new ArrayList<String>();

        // Remove older reads
        trimOldReads();
    }

    private void checkRead(String articleId, Subscriber<? super Boolean> emitter)
    {
        Query query = Query.select()
            .from(ShownAdRow.table);

        SquidCursor<ShownAdRow> cursor = database.query(ShownAdRow.class, query);

        try {
            ShownAdRow row = new ShownAdRow();

            // Appends every stored row to the cache, so a second call before the first read has
            // ended would add the same ids again.
            while (cursor.moveToNext())
            {
                row.readPropertiesFromCursor(cursor);
                readIds.add(row.getArticleId());
            }
            loaded = true;
        }
        finally {
            cursor.close();
        }

        emitter.onNext(readIds.contains(articleId));
        emitter.onCompleted();
    }

    private void saveRead(String articleId, Subscriber<? super Void> emitter)
    {
        Query query = Query.select()
            .from(ShownAdRow.table);

        SquidCursor<ShownAdRow> cursor = database.query(ShownAdRow.class, query);

        try {
            ShownAdRow row = new ShownAdRow();
            Calendar now = DateFormatter.utcCalendar();

            row.setArticleId(articleId);
            row.setReadAtUtc(now.getTimeInMillis());
            // REPLACE makes re-marking the same id overwrite its row and timestamp instead of
            // failing.
            database.persistWithOnConflict(row, TableStatement.ConflictAlgorithm.REPLACE);
        }
        catch (Exception ex) {
            emitter.onError(ex);
            return;
        }
        finally {
            cursor.close();
        }

        readIds.add(articleId);

        emitter.onNext(null);
        emitter.onCompleted();
    }

    @Override
    public Observable<Boolean> isRead(String articleId)
    {
        // Once the stored rows have been read into the cache, the database is no longer queried.
        if (loaded)
        {
            return Observable.just(readIds.contains(articleId));
        }

        return Observable.create((Subscriber<? super Boolean> emitter) -> {
            checkRead(articleId, emitter);
        });
    }

    @Override
    public Observable<Void> markRead(String articleId)
    {
        return Observable.create((Subscriber<? super Void> emitter) -> {
            saveRead(articleId, emitter);
        });
    }

    public void trimOldReads()
    {
        Calendar cal = DateFormatter.utcCalendar();

        // Example: if now is the 10th, rows with read time before the 3rd at the same hour are
        // deleted.
        cal.add(Calendar.DAY_OF_MONTH, -7);
        database.deleteWhere(ShownAdRow.class, ShownAdRow.readAtUtcColumn.lt(cal.getTimeInMillis()));
    }
}
