/*
 * Builds an ArticlePresenter from twenty-two collaborators through one static method: article and
 * paging queries, popular article and topic requests, bookmark add, remove and check tasks, read
 * and viewed checks, text-size load and save, several ad list loaders, the analytics tracker and a
 * random-percent task. It holds no state and does no work of its own, so each call returns a new
 * presenter that shares only the objects the caller passed in.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.page.loader.ArticleViewedCheckTask;
import app.page.loader.TextSizeSaveTask;
import app.page.loader.RandomPercentCheckTask;
import app.page.loader.RandomPercentTask;
import app.page.loader.TextSizeLoader;
import app.article.loading.AdInsertingListLoader;
import app.article.loading.AdInsertionTask;
import app.article.loading.AdLoadCoordinator;
import app.article.loading.LeadingAdListLoader;
import app.article.loading.LeadingRelatedAdListLoader;
import app.article.loading.NativeAdLoadTask;
import app.article.query.ArticleBookmarkCheckTask;
import app.article.query.ArticleReadCheckTask;
import app.article.query.ArticleListByUrlTask;
import app.article.query.ArticleBookmarkRemoveTask;
import app.article.query.ArticlePagingTask;
import app.article.query.ArticleBookmarkAddTask;
import app.article.query.ArticleTask;
import app.article.query.ArticleMarkReadTask;
import app.feed.request.PopularTopicsRequest;
import app.feed.request.PopularArticlesRequest;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class ArticlePresenterFactory {
    /**
     * Every parameter is forwarded unchanged, so the caller owns the lifetime of each task and
     * loader, and any null given here reaches the presenter as is.
     */
    public static ArticlePresenter create(ArticleTask articleLoader, ArticlePagingTask tweetLoader, PopularArticlesRequest categoryLoader, PopularTopicsRequest recommendLoader, ArticleBookmarkAddTask clipper, ArticleBookmarkRemoveTask unclipper, ArticleBookmarkCheckTask clipStatusLoader, ArticleViewedCheckTask sessionStatus, ArticleMarkReadTask counterLoader, ArticleReadCheckTask flagLoader, RandomPercentCheckTask settingsStore, TextSizeLoader textSizeStore, TextSizeSaveTask bookmarkSaver, AdLoadCoordinator menuLoader, LeadingRelatedAdListLoader imageLoader, LeadingAdListLoader commentLoader, AdInsertionTask relatedLoader, AdInsertingListLoader sideLoader, AnalyticsTracker tracker, RandomPercentTask reviewPrompt, NativeAdLoadTask shareLoader, ArticleListByUrlTask adLoader) {
        // Arguments are passed in the same order they are declared, so a new dependency must go at
        // the matching position in both this signature and this call.
        return new ArticlePresenter(articleLoader, tweetLoader, categoryLoader, recommendLoader, clipper, unclipper, clipStatusLoader, sessionStatus, counterLoader, flagLoader, settingsStore, textSizeStore, bookmarkSaver, menuLoader, imageLoader, commentLoader, relatedLoader, sideLoader, tracker, reviewPrompt, shareLoader, adLoader);
    }
}
