package app.feed.request;

import app.news.model.CompositionDataEntity;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

/**
 * Takes no parameters and passes the repository's composition data straight through.
 */
public class FeedAllRequest extends BaseRequest<CompositionDataEntity> {

    private final FeedRepository repository;

    protected FeedAllRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CompositionDataEntity> createObservable() {
        return repository.getCompositionData();
    }
}
