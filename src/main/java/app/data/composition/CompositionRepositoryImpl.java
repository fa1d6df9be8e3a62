package app.data.composition;

import android.content.SharedPreferences;

import app.news.client.core.data.database.DataStore;
import app.news.client.core.data.database.entity.CompositionEntity;
import app.news.client.core.data.error.NoCompositionError;
import app.news.client.core.model.AdResponse;

import b.h.a.b.i_2;
import b.h.a.c.s;
import b.h.a.c.z;

import com.google.gson.Gson;

import java.util.Calendar;

import jp.co.norretra.norretra_plus.presentation.util.date.DateFormatter;

import k.d_2;
import k.j_2;

/**
 * The response body lives in shared preferences while its save time and expiry live in the
 * database record "composition_data".
 */
public class CompositionRepositoryImpl extends CompositionQuery 
        implements CompositionRepository {

    private DataStore repository;
    private SharedPreferences preferences;
    private Gson gson;
    private AdResponse cachedComposition;

    CompositionRepositoryImpl(DataStore repository,
                              SharedPreferences preferences,
                              Gson gson) {
        this.repository = repository;
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * An empty stored string parses to null, which is reported as NoCompositionError.
     */
    private void loadFromPreferences(j_2 e) {

        String compositionString = preferences.getString("composition_data", "");
        // Loading also fills the in-memory cache so later calls skip the parse.
        cachedComposition= gson.fromJson(compositionString, AdResponse.class);
        if (cachedComposition != null) {
            e.e(cachedComposition);
            e.b();
        } else
            e.a(new NoCompositionError());
    }

    /**
     * Always succeeds, falling back to the current time when nothing is stored.
     */
    private void loadTimestamp(j_2 e) {
        String compositionString = preferences.getString("composition_data", "");
        cachedComposition= gson.fromJson(compositionString, AdResponse.class);
        // Without stored data the current time in seconds is used.
        long timestamp = cachedComposition != null ? cachedComposition.getTimestamp() : System.currentTimeMillis() / 1000;
        e.e(timestamp);
        e.b();
    }

    @Override
    public void save(AdResponse composition) {
        s query = query("composition_data");
        i_2 cursor = repository.query(CompositionEntity.class, query);
        try{
            CompositionEntity track = new CompositionEntity();
            // An existing record is loaded first so fields other than id, timestamp and expiry are
            // kept on replace.
            if (cursor.moveToNext()) {
                track.fromCursor(cursor);
            }
            String prefs = gson.toJson(composition);
            SharedPreferences.Editor editor =  preferences.edit();
            editor.putString("composition_data", prefs);
            // apply writes asynchronously; the memory cache below covers reads in the meantime.
            editor.apply();
            Calendar today = DateFormatter.getCalendar();
            track.setId("composition_data");
            track.setTimestamp(today.getTimeInMillis());
            // Expiry is given in seconds and stored in milliseconds, e.g. 1700000000 becomes
            // 1700000000000.
            track.setExpiry(composition.getExpiry() * 1000L);
            repository.insert(track, z.a.REPLACE);
            cachedComposition = composition;
        } finally {
            cursor.close();
        }

    }


    @Override
    public d_2<Long> getTimestamp() {
        // The cache is preferred, so a value held in memory is returned without reading storage.
        if (cachedComposition != null)
            return d_2.r(cachedComposition.getTimestamp());
        return d_2.c(this::loadTimestamp);
    }

    @Override
    public boolean isExpired() {
        // A missing record counts as expired.
        boolean isExpired = true;
        s query = query("composition_data");
        i_2 cursor = repository.query(CompositionEntity.class, query);
        try{
            CompositionEntity track = new CompositionEntity();
            if (cursor.moveToNext()) {
                track.fromCursor(cursor);
                Calendar today = DateFormatter.getCalendar();
                // Compares the stored expiry in milliseconds against the current time in
                // milliseconds.
                isExpired = track.getExpiry() < today.getTimeInMillis();
            }
        } finally {
            cursor.close();
         }
        return isExpired;
    }

    @Override
    public d_2<AdResponse> get() {
        // Returns the cached response at once; only an empty cache falls back to preferences.
        if (cachedComposition != null)
            return d_2.r(cachedComposition);
        return d_2.c(this::loadFromPreferences);
    }
}
