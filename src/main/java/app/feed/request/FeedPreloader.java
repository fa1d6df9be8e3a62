package app.feed.request;

import app.page.loader.BaseRequest;
import app.news.store.DiffSource;
import app.news.store.FeedRepository;
import app.news.store.RetryPolicy;

import rx.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Completes once the ad batch, the composition data, both diff lookups and a 500 ms timer
 * have all emitted; the combined value is always null.
 */
public class FeedPreloader extends BaseRequest<Void> {

    private final DiffSource diffSource;
    private final FeedRepository feedRepository;
    private final RetryPolicy retryPolicy;

    FeedPreloader(final DiffSource diffSource, final FeedRepository feedRepository, final RetryPolicy retryPolicy) {
        this.diffSource = diffSource;
        this.feedRepository = feedRepository;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public Observable<Void> createObservable() {
        // Only the diff lookups have errors mapped to null, so a failure in the ad batch, the
        // composition data or the timer still fails the whole preload.
        return Observable.zip(
                retryPolicy.scrollTo(3)
                , feedRepository.getCurrentUser()
                , diffSource.getArticleDiffs().onErrorReturn(ArticleDiffErrorToNull.INSTANCE)
                , diffSource.getTopicDiffs().onErrorReturn(TopicDiffErrorToNull.INSTANCE)
                , Observable.timer(500, TimeUnit.MILLISECONDS)
                , ZipResultFunc.INSTANCE
        );
    }
}
