package app.data.event;

import android.text.TextUtils;

import app.news.client.core.data.database.DataStore;
import app.news.client.core.data.database.entity.EventEntity;
import app.news.client.core.model.EventData;

import b.h.a.b.i_2;
import b.h.a.c.s;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k.d_2;
import k.j_2;

public class EventRepositoryImpl implements EventRepository {

    private DataStore repository;
    private Gson gson;

    EventRepositoryImpl(DataStore repository, Gson gson) {
        this.repository = repository;
        this.gson = gson;
    }

    /**
     * Reads every queued event as a map and empties the table after reading.
     */
    private void loadEvents(j_2 e) {
        s query = s.q().i(EventEntity.TABLE_NAME);
        i_2 cursor = repository.query(EventEntity.class, query);
        try{
            List<Map<String, Object>> eventList = new ArrayList<>();
            EventEntity event = new EventEntity();

            while (cursor.moveToNext()) {

                event.fromCursor(cursor);
                Map<String, Object> map = new HashMap<>();
                map.put("iid", event.getIid());
                map.put("sid", event.getSid());
                map.put("ts", event.getTimestamp());
                String compositionId = event.getCompositionId();
                // composition_id is added only when it is a non-empty all-digit string;
                // Integer.valueOf still throws past the int range.
                if (!TextUtils.isEmpty(compositionId) && TextUtils.isDigitsOnly(compositionId))
                    map.put("composition_id", Integer.valueOf(compositionId));
                map.put("v", "1.0.1");
                // The stored JSON payload is merged into the event map.
                Map payload = gson.fromJson(event.getPayload(), Map.class);
                if (payload != null) {
                    for (String key : (Set<String>) payload.keySet()) {
                        map.put(key, payload.get(key));
                    }
                }
                eventList.add(map);
            }

            // Events are cleared once they have been read.
            repository.delete(EventEntity.class);
            e.e(eventList);
            e.b();
        } finally {
            cursor.close();
        }
    }

    private void saveEvent(EventData event, j_2 e) {

        s query = s.q().i(EventEntity.TABLE_NAME);
        i_2 cursor = repository.query(EventEntity.class, query);
        try{

            EventEntity eventEntity = new EventEntity();
            eventEntity.setIid(event.getIid());
            eventEntity.setSid(event.getSid());
            eventEntity.setTimestamp(event.getTimestamp());
            eventEntity.setCompositionId(event.getCompositionId());
            eventEntity.setPayload(gson.toJson(event.getPayload()));
            // Inserted without a conflict strategy, unlike the composition and item writes.
            repository.insert(eventEntity);

        } finally {
            cursor.close();
        }

        // Signals success with a null value since the observable carries Void.
        e.e(null);
        e.b();

    }

    @Override
    public d_2<Void> save(EventData firebaseEvent) {
        return d_2.c(e-> saveEvent(firebaseEvent, e));
    }

    @Override
    public d_2<List<Map<String, Object>>> getEvents() {
        return d_2.c(this::loadEvents);
    }
}
