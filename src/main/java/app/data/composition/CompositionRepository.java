package app.data.composition;

import app.news.model.AdResponse;

import rx.Observable;

/**
 * Caches a composition response and tracks when its stored copy expires.
 */
public interface CompositionRepository {

    void save(AdResponse response);

    Observable<Long> getTimestamp();

    boolean isExpired();

    Observable<AdResponse> get();
}
