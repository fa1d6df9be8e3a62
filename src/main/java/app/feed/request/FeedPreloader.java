package app.feed.request;

import app.page.loader.BaseRequest;
import app.news.store.AccountSource;
import app.news.store.FeedRepository;
import app.news.store.RetryPolicy;

import rx.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Completes once the retry step, the change collection, both account lookups and a 500 ms timer
 * have all emitted; the combined value is always null.
 */
public class FeedPreloader extends BaseRequest<Void> {

    private final AccountSource accountSource;
    private final FeedRepository feedRepository;
    private final RetryPolicy retryPolicy;

    FeedPreloader(final AccountSource accountSource, final FeedRepository feedRepository, final RetryPolicy retryPolicy) {
        this.accountSource = accountSource;
        this.feedRepository = feedRepository;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public Observable<Void> createObservable() {
        // Only the account lookups have errors mapped to null, so a failure in the retry, the
        // change collection or the timer still fails the whole preload.
        return Observable.zip(
                retryPolicy.scrollTo(3)
                , feedRepository.getCurrentUser()
                , accountSource.getSections().onErrorReturn(ErrorToVoid.INSTANCE)
                , accountSource.getSettings().onErrorReturn(ErrorToNull.INSTANCE)
                , Observable.timer(500, TimeUnit.MILLISECONDS)
                , ZipResultFunc.INSTANCE
        );
    }
}
