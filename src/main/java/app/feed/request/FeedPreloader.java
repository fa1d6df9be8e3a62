package app.feed.request;

import app.page.loader.BaseRequest;
import app.news.store.DiffSource;
import app.news.store.FeedRepository;
import app.news.store.NativeAdPool;

import rx.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Completes once the ad batch, the composition data, both diff lookups and a 500 ms timer
 * have all emitted; the combined value is always null.
 */
public class FeedPreloader extends BaseRequest<Void> {

    private final DiffSource diffSource;
    private final FeedRepository feedRepository;
    private final NativeAdPool adPool;

    FeedPreloader(final DiffSource diffSource, final FeedRepository feedRepository, final NativeAdPool adPool) {
        this.diffSource = diffSource;
        this.feedRepository = feedRepository;
        this.adPool = adPool;
    }

    @Override
    public Observable<Void> createObservable() {
        // Only the diff lookups have errors mapped to null, so a failure in the ad batch, the
        // composition data or the timer still fails the whole preload.
        return Observable.zip(
                adPool.loadBatch(3)
                , feedRepository.syncComposition()
                , diffSource.getArticleDiffs().onErrorReturn(ArticleDiffErrorToNull.INSTANCE)
                , diffSource.getTopicDiffs().onErrorReturn(TopicDiffErrorToNull.INSTANCE)
                , Observable.timer(500, TimeUnit.MILLISECONDS)
                , ZipResultFunc.INSTANCE
        );
    }
}
