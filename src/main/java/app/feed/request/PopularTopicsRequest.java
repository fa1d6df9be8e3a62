/*
 * Exposes the repository's popular topics list as a BaseRequest.
 */
package app.feed.request;

import app.news.model.TopicEntity;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

import java.util.List;

/**
 * Takes no parameters and passes the repository's topics straight through.
 */
public class PopularTopicsRequest extends BaseRequest<List<TopicEntity>> {

    private final FeedRepository repository;

    protected PopularTopicsRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<List<TopicEntity>> createObservable() {
        // Nothing is filtered, mapped or cached here, so the list and any error come straight from
        // the repository.
        return repository.getPopularTopics();
    }
}
