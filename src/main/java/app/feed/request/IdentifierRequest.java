/*
 * Fetches paged items for a topics or columns feed. setIdentifierLt stores both values, and
 * createObservable sends lt to getTopicItems when the identifier matches TOPICS and to
 * getColumnItems otherwise.
 */
package app.feed.request;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.news.model.IterableTopicsEntity;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

import rx.Observable;

public class IdentifierRequest extends BaseRequest<IterableTopicsEntity> {

    private FeedRepository repository;
    private String identifier;
    private String lt;

    IdentifierRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<IterableTopicsEntity> createObservable() {
        // Both values are checked together, so one error covers either one being null or empty.
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(lt)) {
            return Observable.error(new IllegalArgumentException("'identifier' and 'lt' must not be null or empty text"));
        }

        if (identifier.equals(FeedType.TOPICS.getIdentifier())) {
            return repository.getTopicItems(lt);
        }

        return repository.getColumnItems(lt);
    }

    /**
     * Nulls are stored as given, and validation waits until createObservable runs.
     */
    public IdentifierRequest setIdentifierLt(@Nullable String identifier, @Nullable String lt) {
        this.identifier = identifier;
        this.lt = lt;

        return this;
    }
}
