package app.data.composition;

import app.news.client.core.model.AdResponse;

import k.d_2;

/**
 * Caches a composition response and tracks when its stored copy expires.
 */
public interface CompositionRepository {

    void save(AdResponse response);

    d_2<Long> getTimestamp();

    boolean isExpired();

    d_2<AdResponse> get();
}
