/*
 * Picks between the repository's topic list and column list from a feed type string set through
 * setFeedType. Either way the result is a TopicListEntity.
 */
package app.feed.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.news.model.TopicListEntity;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

import rx.Observable;

public class FeedTypeRequest extends BaseRequest<TopicListEntity> {

    private FeedRepository repository;
    private String feedType;

    protected FeedTypeRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<TopicListEntity> createObservable() {
        if (TextUtils.isEmpty(feedType)) {
            return Observable.error(new IllegalArgumentException("feedId must not be null or empty text"));
        }
        // Only an exact match with TOPICS's identifier selects topics. Any other non-empty string,
        // known or not, falls through to getColumns.
        if (feedType.equals(FeedType.TOPICS.getIdentifier())) {
            return repository.getTopics();
        }
        return repository.getColumns();
    }

    public FeedTypeRequest setFeedType(@NonNull String feedType) {
        this.feedType = feedType;
        return this;
    }
}
