/*
 * Keeps a composition payload as JSON in SharedPreferences under "composition_data", and keeps a
 * database row with the same type key that records when it was saved and when it expires. save
 * writes both stores and sets an in-memory copy. get and getTimestamp return that copy when it is
 * set; otherwise they parse the preferences JSON when subscribed, and that parse also sets the
 * copy. isExpired reads only the database row, never the JSON.
 */
package app.data.composition;

import android.content.SharedPreferences;

import app.cache.db.DataStore;
import app.cache.entity.CompositionEntity;
import app.error.NoCompositionError;
import app.news.model.CompositionDataEntity;

import com.yahoo.squidb.data.SquidCursor;
import com.yahoo.squidb.sql.Query;
import com.yahoo.squidb.sql.TableStatement;

import com.google.gson.Gson;

import java.util.Calendar;

import jp.co.norretra.norretra_plus.presentation.util.DateFormatter;

import rx.Observable;
import rx.Subscriber;

public class CompositionRepositoryImpl extends CompositionQuery 
        implements CompositionRepository {

    private DataStore repository;
    private SharedPreferences preferences;
    private Gson gson;
    /**
     * Null until save or a successful preferences parse; once set, get and getTimestamp answer
     * from it without reading preferences again.
     */
    private CompositionDataEntity cachedComposition;

    CompositionRepositoryImpl(DataStore repository,
                              SharedPreferences preferences,
                              Gson gson) {
        this.repository = repository;
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * If parsing yields null, the subscriber gets NoCompositionError instead of a value; a parsed
     * value is also kept in cachedComposition for later calls.
     */
    private void loadFromPreferences(Subscriber e) {

        String compositionString = preferences.getString("composition_data", "");
        cachedComposition= gson.fromJson(compositionString, CompositionDataEntity.class);
        if (cachedComposition != null) {
            e.onNext(cachedComposition);
            e.onCompleted();
        } else
            e.onError(new NoCompositionError());
    }

    /**
     * Repeats the parse from loadFromPreferences, so it also fills the in-memory copy, but it
     * never signals an error; with the fallback, a clock reading of 5,000 ms yields 5.
     */
    private void loadTimestamp(Subscriber e) {
        String compositionString = preferences.getString("composition_data", "");
        cachedComposition= gson.fromJson(compositionString, CompositionDataEntity.class);
        // Without stored data the current time in seconds is used.
        long timestamp = cachedComposition != null ? cachedComposition.getCreatedAt() : System.currentTimeMillis() / 1000;
        e.onNext(timestamp);
        e.onCompleted();
    }

    /**
     * Reads any existing row for this type first so the entity carries its stored properties, then
     * sets type and times and persists with REPLACE.
     */
    @Override
    public void save(CompositionDataEntity composition) {
        Query query = query("composition_data");
        SquidCursor cursor = repository.query(CompositionEntity.class, query);
        try{
            CompositionEntity entity = new CompositionEntity();
            if (cursor.moveToNext()) {
                entity.readPropertiesFromCursor(cursor);
            }
            String json = gson.toJson(composition);
            SharedPreferences.Editor editor =  preferences.edit();
            editor.putString("composition_data", json);
            // apply() queues the disk write asynchronously, so this method does not wait for the
            // preferences file.
            editor.apply();
            Calendar now = DateFormatter.utcCalendar();
            entity.setType("composition_data");
            entity.setUpdatedAtUtc(now.getTimeInMillis());
            // Expiry arrives in seconds and is stored in milliseconds to match the clock used by
            // isExpired, e.g. 1,000 s becomes 1,000,000 ms; the long literal keeps the product in
            // long arithmetic.
            entity.setExpiredAtUtc(composition.getExpiresAt() * 1000L);
            repository.persistWithOnConflict(entity, TableStatement.ConflictAlgorithm.REPLACE);
            // Set only after the database write returns, so a throwing persist leaves the previous
            // in-memory copy in place.
            cachedComposition = composition;
        } finally {
            cursor.close();
        }

    }


    /**
     * When nothing is cached, the preferences read is deferred until subscription.
     */
    @Override
    public Observable<Long> getTimestamp() {
        if (cachedComposition != null)
            return Observable.just(cachedComposition.getCreatedAt());
        return Observable.create(this::loadTimestamp);
    }

    /**
     * Runs synchronously on the caller's thread; the comparison is strict, so an expiry of
     * 1,000,000 ms counts as expired at 1,000,001 ms but not at exactly 1,000,000 ms.
     */
    @Override
    public boolean isExpired() {
        // A missing record counts as expired.
        boolean isExpired = true;
        Query query = query("composition_data");
        SquidCursor cursor = repository.query(CompositionEntity.class, query);
        try{
            CompositionEntity entity = new CompositionEntity();
            if (cursor.moveToNext()) {
                entity.readPropertiesFromCursor(cursor);
                Calendar now = DateFormatter.utcCalendar();
                isExpired = entity.getExpiredAtUtc() < now.getTimeInMillis();
            }
        } finally {
            cursor.close();
         }
        return isExpired;
    }

    /**
     * Same caching pattern as getTimestamp, but an empty store ends in an error rather than a
     * fallback value.
     */
    @Override
    public Observable<CompositionDataEntity> get() {
        if (cachedComposition != null)
            return Observable.just(cachedComposition);
        return Observable.create(this::loadFromPreferences);
    }
}
