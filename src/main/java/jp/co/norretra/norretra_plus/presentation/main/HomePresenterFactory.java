/*
 * Static factory for HomePresenter, whose constructor is package-private. It takes its arguments
 * in the same order as the constructor and passes them through unchanged.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.page.loader.TutorialCompletedCheckTask;
import app.page.loader.AlertUpdateCheckLoader;
import app.article.query.ArticleTask;
import app.article.query.ArticleMarkReadTask;
import app.feed.request.ClipSortedFeedRequest;
import app.feed.request.FeedPreloader;
import app.feed.request.CompositionExpiredRequest;
import core.news.app.shared.domain.usecase.notice.NoticeMarkReadTask;
import core.news.app.shared.domain.usecase.notice.NoticeListTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferences;

public final class HomePresenterFactory {
    public static HomePresenter create(FeedPreloader homeRepo, ClipSortedFeedRequest newsRepo,
            ArticleTask linkRepo, NoticeListTask topArticleRepo, NoticeMarkReadTask readRepo,
            AlertUpdateCheckLoader versionRepo, TutorialCompletedCheckTask menuRepo, ArticleMarkReadTask favoriteRepo,
            CompositionExpiredRequest adRepo, LaunchPreferences premiumChecker, AnalyticsTracker analytics) {
        // All eleven parameters have different types, so passing arguments in the wrong order
        // fails to compile instead of wiring the wrong dependency.
        return new HomePresenter(homeRepo, newsRepo, linkRepo, topArticleRepo, readRepo, versionRepo, menuRepo,
                favoriteRepo, adRepo, premiumChecker, analytics);
    }
}
