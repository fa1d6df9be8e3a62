package app.category.source;

import app.data.event.EventRepository;

/**
 * Holds one repository and hands it to every source it creates.
 */
public class CategorySourceHolder {

    private EventRepository source;

    public CategorySourceHolder(EventRepository source) {
        this.source = source;
    }

    /**
     * Returns a new CategorySourceImpl on each call; all of them share the same repository.
     */
    public CategorySource create() {
        return new CategorySourceImpl(source);
    }
}
