package app.cache.db;

import app.cache.entity.ClipEntity;
import app.news.model.Article;

import b.h.a.b.i_2;
import b.h.a.c.s;
import b.h.a.c.z;

import com.google.gson.Gson;

import jp.co.norretra.norretra_plus.presentation.util.DateFormatter;

import k.d_2;
import k.j_2;

import java.util.Calendar;

/**
 * Clip storage backed by the ClipEntity table; articles are held as Gson JSON.
 */
public class LocalStoreImpl implements LocalStore {

    private DataStore database;
    private Gson gson;

    public LocalStoreImpl(DataStore database, Gson gson) {
        this.database = database;
        this.gson = gson;
    }

    @Override
    public d_2<Boolean> contains(String articleId) {
        return d_2.c(emitter -> containsKey(articleId, emitter));
    }

    @Override
    public d_2<Void> save(Article article) {
        return d_2.c(emitter -> saveEntry(article, emitter));
    }

    @Override
    public d_2<Void> delete(String articleId) {
        return d_2.c(emitter -> removeEntry(articleId, emitter));
    }

    /**
     * Stays false unless the query finds at least one row with this articleId.
     */
    private void containsKey(String articleId, j_2 emitter) {
        boolean exists = false;
        s query = s.q()
                .i(ClipEntity.table)
                .E(ClipEntity.articleIdColumn.n(articleId));
        i_2 cursor = database.W(ClipEntity.class, query);
        // The cursor is closed even if counting throws, in which case the exception escapes and
        // the emitter is never called.
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        // Runs only after the cursor is closed.
        emitter.e(exists);
        emitter.b();
    }

    /**
     * articleId is the primary key and the write uses REPLACE, so saving the same id again
     * overwrites the stored row.
     */
    private void saveEntry(Article article, j_2 emitter) {
        s query = buildQuery();
        i_2 cursor = database.W(ClipEntity.class, query);
        try {
            ClipEntity entry = new ClipEntity();
            String json = gson.toJson(article);
            Calendar utcCalendar = DateFormatter.utcCalendar();
            entry.setArticleId(article.getId());
            entry.setJson(json);
            // getTimeInMillis counts milliseconds since the epoch whatever the calendar's time
            // zone, so the stored value does not depend on the zone.
            entry.setClippedAtUtc(utcCalendar.getTimeInMillis());
            entry.setExpiresAtUtc(article.getExpiresAt());
            database.U(entry, z.a.REPLACE);
        } catch (Exception error) {
            emitter.a(error);
            return;
        } finally {
            cursor.close();
        }
        emitter.e(null);
        emitter.b();
    }

    /**
     * Compares expiresAtUtc against the current epoch milliseconds.
     */
    public void deleteExpired() {
        Calendar utcCalendar = DateFormatter.utcCalendar();
        database.m(ClipEntity.class, ClipEntity.expiresAtUtcColumn.p(utcCalendar.getTimeInMillis()));
    }

    /**
     * There is no try block: an exception from the delete escapes before the emitter is called.
     */
    private void removeEntry(String articleId, j_2 emitter) {
        database.m(ClipEntity.class, ClipEntity.articleIdColumn.n(articleId));
        emitter.e(null);
        emitter.b();
    }

    @Override
    public d_2<Article> get() {
        return d_2.c(this::loadAll);
    }

    private void loadAll(j_2 emitter) {
        // Must run before the query so that rows removed here are not read.
        deleteExpired();
        s query = buildQuery();
        i_2 cursor = database.W(ClipEntity.class, query);
        try {
            // One entity object is reused and refilled from each row in turn.
            ClipEntity entry = new ClipEntity();
            while (cursor.moveToNext()) {
                entry.p(cursor);
                Article model = gson.fromJson(entry.getJson(), Article.class);
                // Rows whose JSON parses to null are skipped rather than passed on.
                if (model != null) {
                    emitter.e(model);
                }
            }
        } finally {
            cursor.close();
        }
        // Reached only when the loop and the close finish without throwing.
        emitter.b();
    }

    /**
     * Shared by save and load so that both query the clip table the same way.
     */
    private s buildQuery() {
        return s.q()
                .i(ClipEntity.table)
                .p(ClipEntity.clippedAtUtcColumn.l());
    }
}
