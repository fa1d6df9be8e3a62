/*
 * Exposes the repository's composition data stream as a BaseRequest.
 */
package app.feed.request;

import app.news.model.CompositionDataEntity;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

/**
 * Takes no parameters and passes the repository's composition data straight through.
 */
public class CompositionDataRequest extends BaseRequest<CompositionDataEntity> {

    private final FeedRepository repository;

    protected CompositionDataRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CompositionDataEntity> createObservable() {
        // Nothing is mapped or cached here, so every emission and every error comes from the
        // repository's observable as it is.
        return repository.getCompositionData();
    }
}
