/*
 * Decides what the launch screen shows. load runs a refresh; whether it fails or completes,
 * checkVersion asks whether an update is forced. Without one, checkFlagAndRoute reads a flag and
 * onFlagChecked routes the link to the splash, a feed, an article, a web page or link resolution.
 * Each step starts the next from its callback, and setView must come first because the callbacks
 * call the view directly.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.article.loading.AdLoadCoordinator;
import app.article.query.ArticleTask;
import app.article.query.ArticleMarkReadTask;
import app.page.loader.RegisteredCheckTask;
import app.page.loader.ForceUpdateCheckLoader;
import app.page.loader.LaunchRefreshTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.helper.UriHelper;
import jp.co.norretra.norretra_plus.presentation.analytics.EventAction;
import jp.co.norretra.norretra_plus.presentation.contract.LaunchView;
import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

public class LaunchPresenter {

    private final RegisteredCheckTask flagUseCase;
    private final ArticleTask homeUseCase;
    private final AdLoadCoordinator updateUseCase;
    private final LaunchRefreshTask fetchUseCase;
    private final ForceUpdateCheckLoader versionUseCase;
    private ArticleMarkReadTask pageStore;
    private final AnalyticsTracker tracker;
    private LaunchView view;

    /**
     * The constructor is package-private, so code outside this package builds instances through
     * LaunchPresenterFactory.
     */
    LaunchPresenter(RegisteredCheckTask flagUseCase,
                    ArticleTask homeUseCase,
                    AdLoadCoordinator updateUseCase,
                    LaunchRefreshTask fetchUseCase,
                    ForceUpdateCheckLoader versionUseCase,
                    ArticleMarkReadTask pageStore,
                    AnalyticsTracker tracker) {
        this.flagUseCase = flagUseCase;
        this.homeUseCase = homeUseCase;
        this.updateUseCase = updateUseCase;
        this.fetchUseCase = fetchUseCase;
        this.versionUseCase = versionUseCase;
        this.pageStore = pageStore;
        this.tracker = tracker;
    }

    public void setView(@NonNull LaunchView view) {
        this.view = view;
    }

    public void dispose() {
        flagUseCase.cancel();
        homeUseCase.cancel();
        fetchUseCase.cancel();
        versionUseCase.cancel();
        this.view = null;
    }

    /**
     * Emitted items are ignored. Error and completion both go on to the version check with the
     * same link, so a failed refresh does not stop the launch.
     */
    public void load(String link) {
        fetchUseCase.subscribeWithComplete(
                articles -> {
                }, t -> onLoadError(link, t),
                () -> onLoadEmpty(link));
    }

    public void checkFlagAndRoute(String link) {
        flagUseCase.subscribeNext(use -> onFlagChecked(link, use));
    }

    private void onLoadError(String link, Throwable t) {
        checkVersion(link);
    }

    private void onLoadEmpty(String link) {
        checkVersion(link);
    }

    /**
     * The first matching case wins. A false flag shows the splash. An empty or null link opens the
     * top feed as a "home" launch. A shortened link goes back to the view to resolve. A static or
     * app host link becomes an article deep link, with cache use turned on. Any other link is
     * tracked as a push launch and routed unchanged.
     */
    private void onFlagChecked(String link, Boolean use) {
        if (!use) {
            view.showSplash();
            return;
        }
        if (TextUtils.isEmpty(link)) {
            tracker.trackLaunch("home");
            this.view.showFeed(FeedType.TOP);
            return;
        }
        if (UriHelper.isShortenedLink(link)) {
            tracker.trackDeeplinkLaunch(link);
            this.view.resolveShortenedLink();
            return;
        }
        if (UriHelper.isStaticHost(link) || UriHelper.isAppHost(link)) {
            tracker.trackDeeplinkLaunch(link);
            this.updateUseCase.setUseCache(true);
            String deeplink = UriHelper.toArticleDeepLink(link);
            routeByLink(deeplink);
            return;
        }

        tracker.trackPushLaunch(link);
        this.routeByLink(link);
    }

    /**
     * A forced update shows the update dialog and ends the launch flow there; otherwise flag
     * checking and routing continue.
     */
    private void onForceUpdateChecked(String link, Boolean use) {
        if (use) {
            tracker.trackUpdateDialog(EventAction.SHOW, "force");
            this.view.showForceUpdateDialog();
            return;
        }
        this.checkFlagAndRoute(link);
    }

    /**
     * For an article URL the top feed is shown first, the article is marked through pageStore,
     * then it opens over the feed. A plain HTTP URL opens as a web page over the top feed, and
     * anything else is mapped to a feed type.
     */
    private void routeByLink(String link) {
        if (UriHelper.isArticleUrl(link)) {
            this.view.showFeed(FeedType.TOP);
            String articleId = UriHelper.getArticleId(link);
            pageStore.setArticleId(articleId).run();
            this.view.openArticle(articleId);
        } else if (UriHelper.isHttpUrl(link)) {
            this.view.showFeed(FeedType.TOP);
            this.view.openWebPage(link);
        } else {
            FeedType feedType = UriHelper.resolveScreenFromUrl(link);
            this.view.showFeed(feedType);
        }
    }

    // Asks whether this app version has to be updated before going on.
    private void checkVersion(String link) {
        versionUseCase.withKey("1.11.0")
                .subscribeNext(use -> onForceUpdateChecked(link, use));
    }
}
