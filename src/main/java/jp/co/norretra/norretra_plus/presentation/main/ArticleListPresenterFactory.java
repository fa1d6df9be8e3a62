/*
 * Static factory for ArticleListPresenter, whose constructor is package-private. The five
 * arguments are passed through in the same order.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.article.loading.AdLoadCoordinator;
import app.article.loading.PeriodicTopicAdListLoader;
import app.feed.request.FeedTypeRequest;
import app.feed.request.IdentifierRequest;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class ArticleListPresenterFactory {
    public static ArticleListPresenter create(FeedTypeRequest repository, IdentifierRequest feedRepository,
            AdLoadCoordinator reader, PeriodicTopicAdListLoader contentLoader, AnalyticsTracker tracker) {
        // Nothing is kept here; each call builds a new presenter.
        return new ArticleListPresenter(repository, feedRepository, reader, contentLoader, tracker);
    }
}
