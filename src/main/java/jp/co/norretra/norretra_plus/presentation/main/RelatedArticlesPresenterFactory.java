package jp.co.norretra.norretra_plus.presentation.main;

import app.article.query.ArticleCheckTask;
import app.article.query.ArticleUnmarkTask;
import app.feed.request.FeedSummaryRequest;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Static factory forwarding arguments to the package-private constructor.
 */
public final class RelatedArticlesPresenterFactory {
    public static RelatedArticlesPresenter create(FeedSummaryRequest articleRepo, ArticleUnmarkTask historyRepo,
            ArticleCheckTask favoriteRepo, AnalyticsTracker tracker) {
        return new RelatedArticlesPresenter(articleRepo, historyRepo, favoriteRepo, tracker);
    }
}
