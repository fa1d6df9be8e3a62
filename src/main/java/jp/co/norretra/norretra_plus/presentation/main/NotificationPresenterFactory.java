/*
 * Creates a NotificationPresenter by passing the eight given dependencies straight to its
 * constructor in the same order: the feed item and feed entries requests, the ad load coordinator
 * and periodic ad list loader, the article, mark-read and read-check tasks, and the tracker. The
 * factory holds no state, so each call builds a new presenter.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.article.loading.AdLoadCoordinator;
import app.article.loading.TimedPeriodicAdListLoader;
import app.article.query.ArticleReadCheckTask;
import app.article.query.ArticleTask;
import app.article.query.ArticleMarkReadTask;
import app.feed.request.FeedEntriesRequest;
import app.feed.request.FeedItemRequest;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class NotificationPresenterFactory {
    public static NotificationPresenter create(FeedItemRequest feedItemRequest, FeedEntriesRequest feedByIdRequest, AdLoadCoordinator adLoadCoordinator, TimedPeriodicAdListLoader periodicAdListLoader, ArticleTask articleTask, ArticleMarkReadTask articleMarkReadTask, ArticleReadCheckTask articleReadCheckTask, AnalyticsTracker tracker) {
        return new NotificationPresenter(feedItemRequest, feedByIdRequest, adLoadCoordinator, periodicAdListLoader, articleTask, articleMarkReadTask, articleReadCheckTask, tracker);
    }
}
