package app.feed.request;

import app.news.model.AdSection;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

/**
 * Takes no parameters and passes the repository's ad section straight through.
 */
public class FeedSummaryRequest extends BaseRequest<AdSection> {

    private final FeedRepository repository;

    protected FeedSummaryRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<AdSection> createObservable() {
        return repository.getBannerInfo();
    }
}
