package app.category.source;

import app.news.model.EventData;

import java.util.List;
import java.util.Map;

import k.d_2;

/**
 * Contract for loading categories and submitting events; implemented by CategorySourceImpl.
 */
public interface CategorySource {

    /**
     * Each category arrives as an untyped map of field name to value.
     */
    d_2<List<Map<String, Object>>> loadCategories();

    d_2<Void> submit(EventData json);
}
