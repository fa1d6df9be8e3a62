/*
 * Fetches one feed by id through the repository's getFeed. The id must be set with the chained
 * setFeedId before createObservable runs.
 */
package app.feed.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.news.model.FeedEntity;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

public class FeedItemRequest extends BaseRequest<FeedEntity> {

    private final FeedRepository repository;
    private String feedId;

    protected FeedItemRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<FeedEntity> createObservable() {
        // A null id and an empty id both give an error on the returned Observable rather than a
        // thrown exception.
        if (TextUtils.isEmpty(feedId)) {
            return Observable.error(new IllegalArgumentException("feedId must not be null or empty text"));
        }
        return repository.getFeed(feedId);
    }

    public FeedItemRequest setFeedId(@NonNull String feedId) {
        this.feedId = feedId;
        return this;
    }
}
