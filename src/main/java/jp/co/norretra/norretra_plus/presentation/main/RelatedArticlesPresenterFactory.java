package jp.co.norretra.norretra_plus.presentation.main;

import app.provider.a;

import core.news.app.shared.domain.usecase.article.FavoriteRepository;
import core.news.app.shared.domain.usecase.article.HistoryRepository;
import app.feed.request.FeedSummaryRequest;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Static factory forwarding arguments to the package-private constructor.
 */
public final class RelatedArticlesPresenterFactory implements a {
    public static RelatedArticlesPresenter create(FeedSummaryRequest articleRepo, HistoryRepository historyRepo,
            FavoriteRepository favoriteRepo, AnalyticsTracker tracker) {
        return new RelatedArticlesPresenter(articleRepo, historyRepo, favoriteRepo, tracker);
    }
}
