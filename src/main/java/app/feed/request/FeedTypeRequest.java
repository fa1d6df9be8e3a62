package app.feed.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.news.reader.core.domain.AdChangeSet;
import app.news.reader.core.domain.request.BaseRequest;
import app.news.reader.core.domain.repository.FeedRepository;

import jp.co.norretra.norretra_plus.presentation.common.feed.FeedType;

import k.d_2;

/**
 * Picks the topic change set for the TOPICS key and the general change set for any other non-empty
 * type.
 */
public class FeedTypeRequest extends BaseRequest<AdChangeSet> {

    private FeedRepository repository;
    private String feedType;

    protected FeedTypeRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected d_2<AdChangeSet> execute() {
        // The error message names feedId, but the value checked is feedType.
        if (TextUtils.isEmpty(feedType)) {
            return d_2.i(new IllegalArgumentException("feedId must not be null or empty text"));
        }
        if (feedType.equals(FeedType.TOPICS.getKey())) {
            return repository.getTopicChangeSet();
        }
        return repository.getChangeSet();
    }

    public FeedTypeRequest setFeedType(@NonNull String feedType) {
        this.feedType = feedType;
        return this;
    }
}
