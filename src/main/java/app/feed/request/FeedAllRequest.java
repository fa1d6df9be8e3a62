package app.feed.request;

import app.news.model.AdResponse;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

/**
 * Takes no parameters and passes the repository's ad response straight through.
 */
public class FeedAllRequest extends BaseRequest<AdResponse> {

    private final FeedRepository repository;

    protected FeedAllRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<AdResponse> createObservable() {
        return repository.getProfile();
    }
}
