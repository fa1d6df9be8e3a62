package jp.co.norretra.norretra_plus.presentation.main;

import app.provider.a;

import core.news.app.shared.domain.usecase.MenuRepository;
import core.news.app.shared.domain.usecase.VersionRepository;
import core.news.app.shared.domain.usecase.article.ContentRepository;
import core.news.app.shared.domain.usecase.article.HistoryRepository;
import app.feed.request.ClipSortedFeedRequest;
import app.feed.request.FeedPreloader;
import app.feed.request.FlagRequest;
import core.news.app.shared.domain.usecase.notice.ReadRepository;
import core.news.app.shared.domain.usecase.notice.TopArticleRepository;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.helper.PremiumChecker;

/**
 * Static factory for HomePresenter. The constructor order differs from the factory signature, and
 * arguments must keep that mapping.
 */
public final class HomePresenterFactory implements a {
    public static HomePresenter create(FeedPreloader homeRepo, ClipSortedFeedRequest newsRepo,
            ContentRepository linkRepo, TopArticleRepository topArticleRepo, ReadRepository readRepo,
            VersionRepository versionRepo, MenuRepository menuRepo, HistoryRepository favoriteRepo,
            FlagRequest adRepo, PremiumChecker premiumChecker, AnalyticsTracker analytics) {
        return new HomePresenter(homeRepo, newsRepo, linkRepo, topArticleRepo, readRepo, versionRepo, menuRepo,
                favoriteRepo, adRepo, premiumChecker, analytics);
    }
}
