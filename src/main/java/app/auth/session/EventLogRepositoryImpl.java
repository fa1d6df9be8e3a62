/*
 * Event log store that reads and saves events through a source created fresh from
 * EventSourceHolder on every call, and uploads batches through LogApi.
 */
package app.auth.session;

import app.category.source.EventSourceHolder;
import app.news.model.EventData;
import app.news.store.EventLogRepository;
import app.remote.LogApi;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class EventLogRepositoryImpl implements EventLogRepository {
    private EventSourceHolder sourceHolder;
    private LogApi logApi;

    EventLogRepositoryImpl(EventSourceHolder sourceHolder, LogApi logApi) {
        this.sourceHolder = sourceHolder;
        this.logApi = logApi;
    }

    @Override
    public Observable<List<Map<String, Object>>> loadEvents() {
        return sourceHolder.create().loadEvents();
    }

    @Override
    public Observable<Void> saveEvent(EventData event) {
        return sourceHolder.create().submit(event);
    }

    @Override
    public Observable<Void> postEvents(List<Map<String, Object>> events) {
        // The whole list becomes the single entry of a map under the key data, so the request body
        // is an object with one data field holding every event.
        return logApi.postLogs(Collections.singletonMap("data", events));
    }
}
