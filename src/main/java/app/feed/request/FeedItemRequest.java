package app.feed.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.news.reader.core.domain.AdGroup;
import app.news.reader.core.domain.request.BaseRequest;
import app.news.reader.core.domain.repository.FeedRepository;

import k.d_2;

/**
 * Fetches the feed item for a feed id; an unset or empty id gives an error.
 */
public class FeedItemRequest extends BaseRequest<AdGroup> {

    private final FeedRepository repository;
    private String feedId;

    protected FeedItemRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected d_2<AdGroup> execute() {
        if (TextUtils.isEmpty(feedId)) {
            return d_2.i(new IllegalArgumentException("feedId must not be null or empty text"));
        }
        return repository.getFeedItem(feedId);
    }

    public FeedItemRequest setFeedId(@NonNull String feedId) {
        this.feedId = feedId;
        return this;
    }
}
