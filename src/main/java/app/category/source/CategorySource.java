package app.category.source;

import app.news.model.EventData;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Contract for loading categories and submitting events; implemented by CategorySourceImpl.
 */
public interface CategorySource {

    /**
     * Each category arrives as an untyped map of field name to value.
     */
    Observable<List<Map<String, Object>>> loadCategories();

    Observable<Void> submit(EventData json);
}
