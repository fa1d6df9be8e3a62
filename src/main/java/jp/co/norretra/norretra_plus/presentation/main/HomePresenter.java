/*
 * Runs the home screen, shown through a FeedTabView: feed tabs, a home-content reload, a
 * notification banner, an update warning, and a review prompt or tutorial. start loads the tab
 * list into menuItems, starts the home reload and the notification fetch, checks for an update,
 * and reads a flag that chooses between the review prompt and the tutorial. When a reload
 * completes, ReloadObserver compares newly loaded tab labels with menuItems and replaces the tabs
 * only if they differ. Notification clicks go to an article, a web page or a feed tab, depending
 * on the URI. attach must come before start, and detach cancels seven of the request objects and
 * nulls the view.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.Article;
import app.news.model.FeedTab;
import app.news.model.NotificationItem;
import app.page.loader.NoOpSubscriber;
import app.page.loader.TutorialCompletedCheckTask;
import app.page.loader.AlertUpdateCheckLoader;
import app.article.query.ArticleTask;
import app.article.query.ArticleMarkReadTask;
import app.feed.request.ClipSortedFeedRequest;
import app.feed.request.FeedPreloader;
import app.feed.request.CompositionExpiredRequest;
import core.news.app.shared.domain.usecase.notice.NoticeMarkReadTask;
import core.news.app.shared.domain.usecase.notice.NoticeListTask;

import java.util.Iterator;
import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferences;
import jp.co.norretra.norretra_plus.presentation.helper.UriHelper;
import jp.co.norretra.norretra_plus.presentation.analytics.EventAction;
import jp.co.norretra.norretra_plus.presentation.contract.FeedTabView;

public class HomePresenter {
    private final FeedPreloader homeRepo;
    private final ClipSortedFeedRequest newsRepo;
    private final NoticeListTask topArticleRepo;
    private final NoticeMarkReadTask readRepo;
    private final ArticleTask linkRepo;
    private final AlertUpdateCheckLoader versionRepo;
    private final TutorialCompletedCheckTask menuRepo;
    private final ArticleMarkReadTask favoriteRepo;
    private final CompositionExpiredRequest adRepo;
    private final LaunchPreferences premiumChecker;
    private FeedTabView view;
    /**
     * The current tabs. They stay null until loadMenu's result arrives, and updateMenuIfChanged
     * does nothing while they are null.
     */
    private List<FeedTab> menuItems;
    /**
     * Set by the home menu option and onRefresh, so the next completed reload inserts the feeds
     * again at the current page.
     */
    private boolean reloadRequested;
    private boolean stopped;
    /**
     * The notification currently shown. showTopArticle uses it to skip a list whose first item has
     * the same id.
     */
    private NotificationItem topArticle;
    private AnalyticsTracker analytics;

    HomePresenter(FeedPreloader homeRepo, ClipSortedFeedRequest newsRepo, ArticleTask linkRepo,
                  NoticeListTask topArticleRepo, NoticeMarkReadTask readRepo, AlertUpdateCheckLoader versionRepo,
                  TutorialCompletedCheckTask menuRepo, ArticleMarkReadTask favoriteRepo, CompositionExpiredRequest adRepo,
                  LaunchPreferences premiumChecker, AnalyticsTracker analytics) {
        this.homeRepo = homeRepo;
        this.newsRepo = newsRepo;
        this.topArticleRepo = topArticleRepo;
        this.readRepo = readRepo;
        this.linkRepo = linkRepo;
        this.versionRepo = versionRepo;
        this.menuRepo = menuRepo;
        this.favoriteRepo = favoriteRepo;
        this.adRepo = adRepo;
        this.premiumChecker = premiumChecker;
        this.analytics = analytics;
    }

    private void loadTopArticles() {
        this.view.showRefreshing();
        this.homeRepo.subscribeWith(new ReloadObserver());
        this.topArticleRepo.subscribeNext(list -> showTopArticle(list));
        // showFeeds gets whatever menuItems holds at this call.
        this.view.showFeeds(this.menuItems);
    }

    private void loadMenu() {
        this.newsRepo.subscribeNoScheduling(items -> showMenu(items));
    }

    /**
     * The check gets a fixed key. A true result logs and shows the update dialog, and false does
     * nothing.
     */
    private void checkVersion() {
        this.versionRepo.withKey("1.11.0").subscribeNext(result -> showVersionWarning(result));
    }

    private void refreshMenuUpdates() {
        this.newsRepo.subscribeNoScheduling(items -> updateMenuIfChanged(items));
    }

    /**
     * True goes to the review-prompt check, which may show nothing. False shows the tutorial. The
     * result is dropped if the view is gone.
     */
    private void onLoginState(Boolean accountLogin) {
        if (this.view == null) {
            return;
        }
        if (accountLogin) {
            showPremiumPrompt();
        } else {
            view.showTutorial();
        }
    }

    /**
     * An article whose type is news is passed to favoriteRepo and opened by its id. Any other or
     * null type reloads home and selects the feed tab worked out from the article.
     */
    private void handleItem(String refno, Article article) {
        if (article.getType() != null && article.getType().equals(Article.ArticleType.news)) {
            this.favoriteRepo.setArticleId(refno).run();
            this.view.openArticleFromFragment(article.getId());
        } else {
            reloadHome();
            this.view.selectFeed(UriHelper.resolveScreenFromState(article));
        }
    }

    private void showMenu(List items) {
        this.menuItems = items;
        this.view.updateFeeds(items);
    }

    private void showVersionWarning(Boolean result) {
        if (result) {
            this.analytics.trackUpdateDialog(EventAction.SHOW, "warn");
            this.view.showUpdateDialog();
        }
    }

    /**
     * Tabs are compared by their joined labels. Example: old tabs "A","B" and new tabs "A","B"
     * both give "AB", so nothing happens. New tabs "A","C" give "AC", so the tabs are replaced and
     * shown. Only labels and their order count.
     */
    private void updateMenuIfChanged(List newItems) {
        if (menuItems == null) {
            return;
        }
        String input = "";
        String output = "";
        Iterator<FeedTab> iter = menuItems.iterator();
        while (iter.hasNext()) {
            FeedTab item = (FeedTab) iter.next();
            input += item.getLabel();
        }
        iter = newItems.iterator();
        while (iter.hasNext()) {
            FeedTab item = (FeedTab) iter.next();
            output += item.getLabel();
        }
        if (menuItems == null || input.equals(output)) {
            return;
        }
        this.menuItems = newItems;
        this.view.replaceFeeds(newItems);

        this.view.showFeeds(newItems);
    }

    /**
     * An empty list hides the banner. Otherwise only the first item is used, and an item with the
     * same id as the one shown is skipped, so the show event is tracked once per notification.
     */
    private void showTopArticle(List<NotificationItem> items) {
        if (items.isEmpty()) {
            this.view.hideNotification();
            return;
        }
        if (this.topArticle != null &&
                this.topArticle.getId() != null &&
                this.topArticle.getId().equals(items.get(0).getId())) {
            return;
        }
        NotificationItem item = (NotificationItem) items.get(0);
        this.topArticle = item;
        this.view.setNotificationClickListener(item);
        this.view.showNotification(item);
        this.analytics.trackMessage(EventAction.SHOW, item.getText(), item.getUri(), item.getType().name());
    }

    public void reloadHome() {
        this.homeRepo.subscribeWith(new ReloadObserver());
        this.view.showRefreshing();
    }

    public void refreshTopIfNeeded() {
        // The notification fetch is subscribed again only when topArticleRepo reports itself
        // stopped.
        if (this.topArticleRepo.isStopped()) {
            this.topArticleRepo.subscribeNext(list -> showTopArticle(list));
        }
    }

    public void attach(@NonNull FeedTabView view) {
        this.view = view;
    }

    public void showPremiumPrompt() {
        // The review dialog appears only if the user has not reviewed and has launched at least 5
        // times. Example: 4 launches shows nothing, and 5 unreviewed launches shows it.
        if (!this.premiumChecker.isReviewed() && 5L <= this.premiumChecker.getLaunchCount()) {
            this.analytics.trackReviewDialog(EventAction.SHOW);
            this.view.showReviewDialog();
        }
    }

    public void detach() {
        this.homeRepo.cancel();
        this.newsRepo.cancel();
        this.topArticleRepo.cancel();
        this.readRepo.cancel();
        this.linkRepo.cancel();
        this.versionRepo.cancel();
        this.menuRepo.cancel();
        this.view = null;
    }

    /**
     * The menu load starts before the top articles because loadTopArticles passes menuItems to
     * showFeeds.
     */
    public void start() {
        loadMenu();
        loadTopArticles();
        checkVersion();
        this.menuRepo.subscribeNext(result -> onLoginState(result));
    }

    /**
     * Whichever branch the URI takes, the click is tracked and the notification is marked read and
     * hidden. Article URIs load the article first so handleItem can branch on its type.
     */
    public void onNewsClicked(NotificationItem item) {
        this.analytics.trackMessage(EventAction.CLICK, item.getText(), item.getUri(), item.getType().name());
        String key = item.getUri();
        if (UriHelper.isArticleUrl(key)) {
            String refno = UriHelper.getArticleId(key);
            this.linkRepo.setArticleId(refno).subscribeNext(article -> handleItem(refno, article));
        } else if (UriHelper.isHttpUrl(key)) {
            this.view.openWebPage(key);
        } else {
            reloadHome();
            this.view.selectFeed(UriHelper.resolveScreenFromUrl(key));
        }
        // The read result is ignored; the empty callback only starts the request.
        this.readRepo.setNotificationId(item.getId()).subscribeNext(value -> {
        });
        this.view.hideNotification();
    }

    public void onMenuItemSelected(int id) {
        switch (id) {
            case android.R.id.home:
                this.reloadRequested = true;
                this.analytics.trackReloadMenu();
                this.view.showRefreshing();
                this.homeRepo.subscribeWith(new ReloadObserver());
                break;
            case R.id.notification:
                this.analytics.trackNotificationMenu();
                this.view.openNotificationFeed();
                break;
            case R.id.setting:
                this.analytics.trackSettingsMenu();
                this.view.openSettings();
                break;
        }
    }

    /**
     * position indexes menuItems, so it must fall within the tab list loaded by loadMenu.
     */
    public void onListItemClicked(int position) {
        this.analytics.trackAction(this.menuItems.get(position));
        this.view.setPageIndex(position);
        this.view.insertFeeds(position, this.menuItems);
    }

    public void onRefresh() {
        this.reloadRequested = true;
        this.analytics.trackRefreshMenu();
        reloadHome();
    }

    /**
     * marker is passed unchanged to every translate call and to alignPages, so the toolbar, tabs,
     * background, header, shadow and pages move together.
     */
    public void onSectionSelected(int marker) {
        this.view.translateToolbar(marker);
        this.view.translateTabs(marker);
        this.view.translateBackground(marker);
        this.view.translateHeaderImage(marker);
        this.view.translateShadow(marker);
        this.view.alignPages(marker);
    }

    public void stopLoading() {
        this.stopped = true;
        // Only the notification fetch is cancelled; refreshTopIfNeeded can start it again.
        this.topArticleRepo.cancel();
    }

    /**
     * Ends a home reload. An error stops the spinner and shows the error. Completion inserts the
     * feeds again if a reload was requested, checks the tabs for label changes, refreshes the
     * pages and hides the error.
     */
    private final class ReloadObserver extends NoOpSubscriber<Void> {

        @Override
        public void onError(Throwable throwable) {
            if (HomePresenter.this.view == null) {
                return;
            }
            HomePresenter.this.view.stopRefreshing();
            HomePresenter.this.view.showError();
        }

        @Override
        public void onCompleted() {
            if (HomePresenter.this.view == null) {
                return;
            }
            if (HomePresenter.this.reloadRequested) {
                HomePresenter.this.view.insertFeedsAtCurrentPage(HomePresenter.this.menuItems);
            }
            // Cleared after each completion, so only the reload that follows a user request
            // inserts the feeds again.
            HomePresenter.this.reloadRequested = false;
            HomePresenter.this.refreshMenuUpdates();
            HomePresenter.this.view.refreshPages();
            HomePresenter.this.view.stopRefreshing();
            HomePresenter.this.view.hideError();
        }
    }
}
