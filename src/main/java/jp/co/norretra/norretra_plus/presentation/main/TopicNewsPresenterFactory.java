package jp.co.norretra.norretra_plus.presentation.main;

import app.article.loading.AdLoadCoordinator;
import app.article.loading.TimedPeriodicAdListLoader;
import app.article.query.ArticleReadCheckTask;
import app.article.query.ArticleTask;
import app.article.query.ArticleMarkReadTask;
import app.feed.request.FeedEntriesRequest;
import app.feed.request.FeedItemRequest;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Static factory for ListPresenter; the constructor is package-private, so code outside this
 * package builds presenters through here. Arguments pass through in the order
 * the constructor declares them.
 */
public final class TopicNewsPresenterFactory {
    /**
     * The first two parameters are in the opposite order to the constructor's. The call below
     * swaps them back, so callers pass feedByIdRequest first.
     */
    public static ListPresenter create(FeedEntriesRequest feedByIdRequest, FeedItemRequest feedItemRequest,
            AdLoadCoordinator adLoadCoordinator, TimedPeriodicAdListLoader periodicAdListLoader, ArticleTask articleTask,
            ArticleMarkReadTask articleMarkReadTask, ArticleReadCheckTask articleReadCheckTask,
            AnalyticsTracker tracker) {
        // Nothing is validated here; null collaborators surface only when the presenter first uses
        // them.
        return new ListPresenter(feedItemRequest, feedByIdRequest, adLoadCoordinator, periodicAdListLoader,
                articleTask, articleMarkReadTask, articleReadCheckTask, tracker);
    }
}
