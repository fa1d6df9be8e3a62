package app.feed.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.news.model.FeedEntity;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

/**
 * Fetches the feed for a feed id; an unset or empty id gives an error.
 */
public class FeedIdRequest extends BaseRequest<FeedEntity> {

    private final FeedRepository repository;
    private String feedId;

    protected FeedIdRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<FeedEntity> createObservable() {
        if (TextUtils.isEmpty(feedId)) {
            return Observable.error(new IllegalArgumentException("feedId must not be null or empty text"));
        }
        // Routes to findSyncedFeed, unlike FeedItemRequest, which uses getFeed for the same id.
        return repository.findSyncedFeed(feedId);
    }

    public FeedIdRequest setFeedId(@NonNull String feedId) {
        this.feedId = feedId;
        return this;
    }
}
