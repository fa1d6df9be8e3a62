package app.news.store;

import app.news.model.EventData;
import rx.Observable;

import java.util.List;
import java.util.Map;

/**
 * Event log drafts kept locally and sent in bulk; implemented by
 * app.auth.session.EventLogRepositoryImpl.
 */
public interface EventLogRepository {
    /**
     * Loaded events are plain maps, the same form postEvents accepts.
     */
    Observable<List<Map<String, Object>>> loadEvents();

    Observable<Void> saveEvent(EventData event);

    Observable<Void> postEvents(List<Map<String, Object>> events);
}
