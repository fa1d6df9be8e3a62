/*
 * Keeps saved articles in the clip table as Gson JSON, keyed by article id. Each Observable does
 * its database work only when subscribed, on the subscribing thread. get() first deletes rows
 * whose expiry has passed, then streams the rest, newest clip first. Expiry and the clock are both
 * compared in milliseconds.
 */
package app.cache.db;

import app.cache.entity.ClipEntity;
import app.news.model.Article;

import com.yahoo.squidb.data.SquidCursor;
import com.yahoo.squidb.sql.Query;
import com.yahoo.squidb.sql.TableStatement;

import com.google.gson.Gson;

import jp.co.norretra.norretra_plus.presentation.util.DateFormatter;

import rx.Observable;
import rx.Subscriber;

import java.util.Calendar;

public class LocalStoreImpl implements LocalStore {

    private DataStore database;
    private Gson gson;

    public LocalStoreImpl(DataStore database, Gson gson) {
        this.database = database;
        this.gson = gson;
    }

    @Override
    public Observable<Boolean> contains(String articleId) {
        return Observable.create(emitter -> containsKey(articleId, emitter));
    }

    @Override
    public Observable<Void> save(Article article) {
        return Observable.create(emitter -> saveEntry(article, emitter));
    }

    @Override
    public Observable<Void> delete(String articleId) {
        return Observable.create(emitter -> removeEntry(articleId, emitter));
    }

    private void containsKey(String articleId, Subscriber emitter) {
        boolean exists = false;
        Query query = Query.select()
                .from(ClipEntity.table)
                .where(ClipEntity.articleIdColumn.eq(articleId));
        SquidCursor cursor = database.query(ClipEntity.class, query);
        try {
            // articleId is the primary key, so at most one row can match.
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        emitter.onNext(exists);
        emitter.onCompleted();
    }

    private void saveEntry(Article article, Subscriber emitter) {
        Query query = buildQuery();
        SquidCursor cursor = database.query(ClipEntity.class, query);
        try {
            ClipEntity entry = new ClipEntity();
            String json = gson.toJson(article);
            Calendar utcCalendar = DateFormatter.utcCalendar();
            entry.setArticleId(article.getId());
            entry.setJson(json);
            entry.setClippedAtUtc(utcCalendar.getTimeInMillis());
            // Multiplying by 1000 puts expiry in the milliseconds that deleteExpired compares
            // against; for example, 90 becomes 90000.
            entry.setExpiresAtUtc(article.getExpiresAt() * 1000L);
            // REPLACE on the articleId primary key means saving an article that is already stored
            // overwrites its row. This refreshes its JSON, clip time and expiry instead of
            // failing.
            database.persistWithOnConflict(entry, TableStatement.ConflictAlgorithm.REPLACE);
        } catch (Exception error) {
            // The early return skips onNext and onCompleted, so the subscriber sees only the
            // error; finally still closes the cursor.
            emitter.onError(error);
            return;
        } finally {
            cursor.close();
        }
        emitter.onNext(null);
        emitter.onCompleted();
    }

    public void deleteExpired() {
        Calendar utcCalendar = DateFormatter.utcCalendar();
        // The comparison is strict, so a row expiring exactly now survives until the next call.
        database.deleteWhere(ClipEntity.class, ClipEntity.expiresAtUtcColumn.lt(utcCalendar.getTimeInMillis()));
    }

    private void removeEntry(String articleId, Subscriber emitter) {
        database.deleteWhere(ClipEntity.class, ClipEntity.articleIdColumn.eq(articleId));
        // Emits and completes even when no row had this id.
        emitter.onNext(null);
        emitter.onCompleted();
    }

    @Override
    public Observable<Article> get() {
        return Observable.create(this::loadAll);
    }

    private void loadAll(Subscriber emitter) {
        deleteExpired();
        Query query = buildQuery();
        SquidCursor cursor = database.query(ClipEntity.class, query);
        try {
            // One entity is reused for every row; readPropertiesFromCursor overwrites its values
            // before each parse.
            ClipEntity entry = new ClipEntity();
            while (cursor.moveToNext()) {
                entry.readPropertiesFromCursor(cursor);
                Article model = gson.fromJson(entry.getJson(), Article.class);
                // Gson returns null when the stored JSON is null; such rows are skipped rather
                // than emitted.
                if (model != null) {
                    emitter.onNext(model);
                }
            }
        } finally {
            cursor.close();
        }
        emitter.onCompleted();
    }

    private Query buildQuery() {
        // get() relies on this order to emit the most recently clipped article first.
        return Query.select()
                .from(ClipEntity.table)
                .orderBy(ClipEntity.clippedAtUtcColumn.desc());
    }
}
