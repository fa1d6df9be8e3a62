/*
 * Static factory for RelatedArticlesPresenter, whose constructor is package-private. The four
 * dependencies are passed through in constructor order.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.article.query.ArticleReadCheckTask;
import app.article.query.ArticleMarkReadTask;
import app.feed.request.FrontPageSetRequest;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class RelatedArticlesPresenterFactory {
    public static RelatedArticlesPresenter create(FrontPageSetRequest articleRepo, ArticleMarkReadTask historyRepo,
            ArticleReadCheckTask favoriteRepo, AnalyticsTracker tracker) {
        // Each call builds a new presenter.
        return new RelatedArticlesPresenter(articleRepo, historyRepo, favoriteRepo, tracker);
    }
}
