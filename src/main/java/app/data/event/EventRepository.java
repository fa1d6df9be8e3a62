/*
 * Contract for storing events and reading them back as key-value maps.
 */
package app.data.event;

import app.news.model.EventData;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface EventRepository {

    Observable<Void> save(EventData event);

    Observable<List<Map<String, Object>>> getEvents();
}
