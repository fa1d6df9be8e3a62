package app.category.source;

import app.news.model.EventData;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Contract for loading and submitting analytics events; implemented by EventSourceImpl.
 */
public interface EventSource {

    /**
     * Each event arrives as an untyped map of field name to value.
     */
    Observable<List<Map<String, Object>>> loadEvents();

    /**
     * The result carries no value; callers learn of success only from completion or error.
     */
    Observable<Void> submit(EventData event);
}
