package app.feed.request;

import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

/**
 * Passes the repository flag straight through and is the only request here whose createObservable is
 * public.
 */
public class CompositionExpiredRequest extends BaseRequest<Boolean> {

    private FeedRepository repository;

    /**
     * Package-private; CompositionExpiredRequestFactory.create is the way in from other packages.
     */
    CompositionExpiredRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Boolean> createObservable() {
        return repository.isCompositionExpired();
    }
}
