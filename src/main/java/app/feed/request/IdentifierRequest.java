package app.feed.request;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.news.reader.core.domain.AdLayout;
import app.news.reader.core.domain.request.BaseRequest;
import app.news.reader.core.domain.repository.FeedRepository;

import jp.co.norretra.norretra_plus.presentation.common.feed.FeedType;

import k.d_2;

/**
 * Picks the topic layout or the category layout for lt based on the identifier key.
 */
public class IdentifierRequest extends BaseRequest<AdLayout> {

    private FeedRepository repository;
    private String identifier;
    private String lt;

    IdentifierRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected d_2<AdLayout> execute() {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(lt)) {
            return d_2.i(new IllegalArgumentException("'identifier' and 'lt' must not be null or empty text"));
        }

        // Only an exact match with the TOPICS key selects the topic layout; any other non-empty
        // identifier gets the category layout.
        if (identifier.equals(FeedType.TOPICS.getKey())) {
            return repository.getTopicLayout(lt);
        }

        return repository.getCategoryLayout(lt);
    }

    /**
     * Both values are replaced together, so a later call with one null clears that value.
     */
    public IdentifierRequest setIdentifierLt(@Nullable String identifier, @Nullable String lt) {
        this.identifier = identifier;
        this.lt = lt;

        return this;
    }
}
