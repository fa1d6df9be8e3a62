/*
 * Package-private EventSource that forwards loadEvents to EventRepository.getEvents and submit to
 * EventRepository.save, adding no logic.
 */
package app.category.source;

import app.data.event.EventRepository;
import app.news.model.EventData;

import java.util.List;
import java.util.Map;

import rx.Observable;

class EventSourceImpl implements EventSource {

    private final EventRepository repository;

    EventSourceImpl(EventRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<Map<String, Object>>> loadEvents() {
        // Events come from getEvents and are returned unchanged.
        return repository.getEvents();
    }

    @Override
    public Observable<Void> submit(EventData event) {
        // The save Observable is returned unchanged, so its errors and completion reach the caller
        // directly.
        return repository.save(event);
    }
}
