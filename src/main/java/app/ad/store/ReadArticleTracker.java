package app.ad.store;

import rx.Observable;

/**
 * Records which article ids have already been read.
 */
public interface ReadArticleTracker
{
    public Observable<Boolean> isRead(String articleId);
    /**
     * Void carries no value; only completion or error signals the outcome.
     */
    public Observable<Void> markRead(String articleId);
}
