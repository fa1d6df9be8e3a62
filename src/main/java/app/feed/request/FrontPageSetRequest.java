/*
 * Exposes the repository's front-page set stream as a BaseRequest.
 */
package app.feed.request;

import app.news.model.FrontPageSetEntity;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

/**
 * Takes no parameters and passes the repository's front-page set straight through.
 */
public class FrontPageSetRequest extends BaseRequest<FrontPageSetEntity> {

    private final FeedRepository repository;

    protected FrontPageSetRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<FrontPageSetEntity> createObservable() {
        // Nothing is mapped or cached here, so emissions and errors come unchanged from the
        // repository.
        return repository.getFrontPageSet();
    }
}
