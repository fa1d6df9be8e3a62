package app.feed.request;

import app.news.model.AdEntry;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

import java.util.List;

/**
 * Takes no parameters and passes the repository's ad entries straight through.
 */
public class CategoryListRequest extends BaseRequest<List<AdEntry>> {

    private final FeedRepository repository;

    protected CategoryListRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<List<AdEntry>> createObservable() {
        return repository.getTags();
    }
}
