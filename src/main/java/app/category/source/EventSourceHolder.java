package app.category.source;

import app.data.event.EventRepository;

/**
 * Holds one repository and hands it to every source it creates.
 */
public class EventSourceHolder {

    /**
     * Not final, but only the constructor assigns it, so every source shares this one instance.
     */
    private EventRepository repository;

    public EventSourceHolder(EventRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns a new EventSourceImpl on each call; all of them share the same repository.
     */
    public EventSource create() {
        return new EventSourceImpl(repository);
    }
}
