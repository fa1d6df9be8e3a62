/*
 * Contract for caching one composition payload, reading it and its timestamp, and checking expiry.
 */
package app.data.composition;

import app.news.model.CompositionDataEntity;

import rx.Observable;

public interface CompositionRepository {

    void save(CompositionDataEntity response);

    Observable<Long> getTimestamp();

    boolean isExpired();

    Observable<CompositionDataEntity> get();
}
