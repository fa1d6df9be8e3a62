package app.feed.request;

import app.news.reader.core.domain.request.BaseRequest;
import app.news.reader.core.domain.repository.AccountSource;
import app.news.reader.core.domain.repository.FeedRepository;
import app.news.reader.core.domain.repository.RetryPolicy;

import k.d_2;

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
    public d_2<Void> execute() {
        // Only the account lookups have errors mapped to null, so a failure in the retry, the
        // change collection or the timer still fails the whole preload.
        return d_2.U(
                retryPolicy.retry(3)
                , feedRepository.getChangeCollection()
                , accountSource.getAdResponse().y(ErrorToVoid.INSTANCE)
                , accountSource.getChangeList().y(ErrorToNull.INSTANCE)
                , d_2.L(500, TimeUnit.MILLISECONDS)
                , ZipResultFunc.INSTANCE
        );
    }
}
