package app.feed.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.news.model.IterableFeedEntriesEntity;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

/**
 * Fetches one placement by feed id and lt; both must be set before createObservable runs.
 */
public class FeedEntriesRequest extends BaseRequest<IterableFeedEntriesEntity> {

    private FeedRepository repository;
    /**
     * Both parameters stay set after a run, so a reused request fetches the same placement again
     * until they are changed.
     */
    private String feedId;
    private String lt;

    protected FeedEntriesRequest(FeedRepository repository) {
        this.repository = repository;
    }

    /**
     * Missing parameters are reported as an error on the returned Observable instead of being thrown, and
     * a null and an empty string are treated the same.
     */
    @Override
    protected Observable<IterableFeedEntriesEntity> createObservable() {
        // feedId is checked first, so when both values are missing only the feedId error is
        // reported.
        if (TextUtils.isEmpty(feedId)) {
            return Observable.error(new IllegalArgumentException("feedId must not be null or empty text"));
        }
        if (TextUtils.isEmpty(lt)) {
            return Observable.error(new IllegalArgumentException("'lt' must not be null or empty text"));
        }
        return repository.getFeedEntries(feedId, lt);
    }

    public FeedEntriesRequest setFeedId(@NonNull String feedId) {
        this.feedId = feedId;
        return this;
    }

    /**
     * Accepts null here, but createObservable then fails unless lt is set again before running.
     */
    public FeedEntriesRequest setLt(@Nullable String lt) {
        this.lt = lt;
        return this;
    }
}
