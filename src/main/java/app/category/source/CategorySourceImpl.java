package app.category.source;

import app.data.event.EventRepository;
import app.news.model.EventData;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Passes both calls straight to EventRepository without mapping or caching.
 */
class CategorySourceImpl implements CategorySource {

    private final EventRepository api;

    CategorySourceImpl(EventRepository api) {
        this.api = api;
    }

    @Override
    public Observable<List<Map<String, Object>>> loadCategories() {
        // Categories come from getEvents and are returned unchanged.
        return api.getEvents();
    }

    @Override
    public Observable<Void> submit(EventData json) {
        // The result of the repository save is returned as is.
        return api.save(json);
    }
}
