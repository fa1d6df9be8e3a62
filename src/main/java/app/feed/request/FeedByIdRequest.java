package app.feed.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.news.reader.core.domain.AdPlacement;
import app.news.reader.core.domain.request.BaseRequest;
import app.news.reader.core.domain.repository.FeedRepository;

import k.d_2;

/**
 * Fetches one placement by feed id and lt; both must be set before execute runs.
 */
public class FeedByIdRequest extends BaseRequest<AdPlacement> {

    private FeedRepository repository;
    private String feedId;
    private String lt;

    protected FeedByIdRequest(FeedRepository repository) {
        this.repository = repository;
    }

    /**
     * Missing parameters are reported as an error on the returned d_2 instead of being thrown, and
     * a null and an empty string are treated the same.
     */
    @Override
    protected d_2<AdPlacement> execute() {
        if (TextUtils.isEmpty(feedId)) {
            return d_2.i(new IllegalArgumentException("feedId must not be null or empty text"));
        }
        if (TextUtils.isEmpty(lt)) {
            return d_2.i(new IllegalArgumentException("'lt' must not be null or empty text"));
        }
        return repository.getPlacement(feedId, lt);
    }

    public FeedByIdRequest setFeedId(@NonNull String feedId) {
        this.feedId = feedId;
        return this;
    }

    /**
     * Accepts null here, but execute then fails unless lt is set again before running.
     */
    public FeedByIdRequest setLt(@Nullable String lt) {
        this.lt = lt;
        return this;
    }
}
