/*
 * Stores each event as a row with its parameters serialized to JSON. On read it turns every row
 * into a flat map and then deletes the rows it read. Both operations run only when the returned
 * Observable is subscribed, and save emits a single null before completing.
 */
package app.data.event;

import android.text.TextUtils;

import app.cache.db.DataStore;
import app.cache.entity.EventEntity;
import app.news.model.EventData;

import com.yahoo.squidb.data.SquidCursor;
import com.yahoo.squidb.sql.Query;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;

public class EventRepositoryImpl implements EventRepository {

    private DataStore repository;
    private Gson gson;

    EventRepositoryImpl(DataStore repository, Gson gson) {
        this.repository = repository;
        this.gson = gson;
    }

    /**
     * Fixed keys are iid, sid, ts and v; composition_id is added only for a digits-only id, so
     * "42" becomes Integer 42 while "4a" or an empty id is left out. Payload keys are added
     * afterwards, so a payload key such as "ts" overwrites the fixed value. A digit string beyond
     * int range makes Integer.valueOf throw NumberFormatException.
     */
    private void loadEvents(Subscriber e) {
        Query query = Query.select().from(EventEntity.table);
        SquidCursor cursor = repository.query(EventEntity.class, query);
        try{
            List<Map<String, Object>> eventList = new ArrayList<>();
            EventEntity event = new EventEntity();
            // With no rows this stays 0, and the delete then matches only ids below 1.
            long lastRowId = 0;

            while (cursor.moveToNext()) {

                event.readPropertiesFromCursor(cursor);
                Map<String, Object> map = new HashMap<>();
                map.put("iid", event.getIid());
                map.put("sid", event.getSid());
                map.put("ts", event.getTimestamp());
                String compositionId = event.getCompositionId();
                if (!TextUtils.isEmpty(compositionId) && TextUtils.isDigitsOnly(compositionId))
                    map.put("composition_id", Integer.valueOf(compositionId));
                map.put("v", "1.0.1");
                // The stored JSON payload is merged into the event map.
                Map payload = gson.fromJson(event.getParams(), Map.class);
                if (payload != null) {
                    for (String key : (Set<String>) payload.keySet()) {
                        map.put(key, payload.get(key));
                    }
                }
                eventList.add(map);
                // Tracks the highest id seen rather than relying on row order.
                lastRowId = Math.max(lastRowId, event.getRowId());
            }

            // The events read here are cleared; one saved meanwhile stays for the next read.
            repository.deleteWhere(EventEntity.class, EventEntity.rowIdColumn.lt(lastRowId + 1));
            e.onNext(eventList);
            e.onCompleted();
        } finally {
            cursor.close();
        }
    }

    /**
     * Params are stored as Gson JSON and parsed back in loadEvents as a plain Map, where Gson
     * returns numbers as Double, so a parameter of 5 comes back as 5.0.
     */
    private void saveEvent(EventData event, Subscriber e) {

        Query query = Query.select().from(EventEntity.table);
        SquidCursor cursor = repository.query(EventEntity.class, query);
        try{

            EventEntity eventEntity = new EventEntity();
            eventEntity.setIid(event.getIid());
            eventEntity.setSid(event.getSid());
            eventEntity.setTimestamp(event.getTimestamp());
            eventEntity.setCompositionId(event.getCompositionId());
            eventEntity.setParams(gson.toJson(event.getParams()));
            repository.persist(eventEntity);

        } finally {
            cursor.close();
        }

        e.onNext(null);
        e.onCompleted();

    }

    /**
     * The event is persisted on each subscription, so subscribing twice stores it twice.
     */
    @Override
    public Observable<Void> save(EventData event) {
        return Observable.create(e-> saveEvent(event, e));
    }

    @Override
    public Observable<List<Map<String, Object>>> getEvents() {
        return Observable.create(this::loadEvents);
    }
}
