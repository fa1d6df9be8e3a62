package app.feed.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.news.reader.core.domain.AdGroup;
import app.news.reader.core.domain.request.BaseRequest;
import app.news.reader.core.domain.repository.FeedRepository;

import k.d_2;

/**
 * Fetches the ad group for a feed id; an unset or empty id gives an error.
 */
public class FeedIdRequest extends BaseRequest<AdGroup> {

    private final FeedRepository repository;
    private String feedId;

    protected FeedIdRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected d_2<AdGroup> execute() {
        if (TextUtils.isEmpty(feedId)) {
            return d_2.i(new IllegalArgumentException("feedId must not be null or empty text"));
        }
        // Routes to getAdGroup, unlike FeedItemRequest, which uses getFeedItem for the same id.
        return repository.getAdGroup(feedId);
    }

    public FeedIdRequest setFeedId(@NonNull String feedId) {
        this.feedId = feedId;
        return this;
    }
}
