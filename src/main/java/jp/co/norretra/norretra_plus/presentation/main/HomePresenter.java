package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import core.news.app.shared.domain.Article;
import core.news.app.shared.domain.ArticleItem;
import core.news.app.shared.domain.NotificationItem;
import core.news.app.shared.domain.usecase.BaseObserver;
import core.news.app.shared.domain.usecase.MenuRepository;
import core.news.app.shared.domain.usecase.VersionRepository;
import core.news.app.shared.domain.usecase.article.ContentRepository;
import core.news.app.shared.domain.usecase.article.HistoryRepository;
import app.feed.request.ClipSortedFeedRequest;
import app.feed.request.FeedPreloader;
import app.feed.request.FlagRequest;
import core.news.app.shared.domain.usecase.notice.ReadRepository;
import core.news.app.shared.domain.usecase.notice.TopArticleRepository;

import java.util.Iterator;
import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.helper.PremiumChecker;
import jp.co.norretra.norretra_plus.presentation.helper.UriHelper;
import jp.co.norretra.norretra_plus.presentation.type.tracking.event.AnalyticsEvent;
import jp.co.norretra.norretra_plus.presentation.view.FeedTabView;

/**
 * Presenter for the home tab screen: menu tabs, the top notice, the version check, the login
 * prompt and reloads.
 */
public class HomePresenter {
    private final FeedPreloader homeRepo;
    private final ClipSortedFeedRequest newsRepo;
    private final TopArticleRepository topArticleRepo;
    private final ReadRepository readRepo;
    private final ContentRepository linkRepo;
    private final VersionRepository versionRepo;
    private final MenuRepository menuRepo;
    private final HistoryRepository favoriteRepo;
    private final FlagRequest adRepo;
    private final PremiumChecker premiumChecker;
    private FeedTabView view;
    private List<ArticleItem> menuItems;
    private boolean reloadRequested;
    private boolean stopped;
    private NotificationItem topArticle;
    private AnalyticsTracker analytics;

    HomePresenter(FeedPreloader homeRepo, ClipSortedFeedRequest newsRepo, ContentRepository linkRepo,
                  TopArticleRepository topArticleRepo, ReadRepository readRepo, VersionRepository versionRepo,
                  MenuRepository menuRepo, HistoryRepository favoriteRepo, FlagRequest adRepo,
                  PremiumChecker premiumChecker, AnalyticsTracker analytics) {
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

    /**
     * The tabs are set from menuItems as they are at this moment, which may still be null if the
     * menu request has not yet answered.
     */
    private void loadTopArticles() {
        this.view.showRefreshing();
        this.homeRepo.execute(new ReloadObserver());
        this.topArticleRepo.subscribe(list -> showTopArticle(list));
        this.view.setTabs(this.menuItems);
    }

    private void loadMenu() {
        this.newsRepo.observe(items -> showMenu(items));
    }

    private void checkVersion() {
        // The version string passed here is the one checked by the repository; it must be updated
        // with each release.
        this.versionRepo.setVersion("1.11.0").subscribe(result -> showVersionWarning(result));
    }

    private void refreshMenuUpdates() {
        this.newsRepo.observe(items -> updateMenuIfChanged(items));
    }

    /**
     * A true flag leads to the premium prompt, which has its own conditions; false shows the login
     * prompt.
     */
    private void onLoginState(Boolean accountLogin) {
        if (this.view == null) {
            return;
        }
        if (accountLogin) {
            showPremiumPrompt();
        } else {
            view.showLoginPrompt();
        }
    }

    /**
     * News-section articles are recorded and opened directly; any other section reloads home and
     * navigates to the screen resolved from the article.
     */
    private void handleItem(String refno, Article article) {
        if (article.getSection() != null && article.getSection().equals(Article.ArticleSection.news)) {
            this.favoriteRepo.setArticleId(refno).run();
            this.view.openArticle(article.getId());
        } else {
            reloadHome();
            this.view.navigateTo(UriHelper.resolveScreenFromState(article));
        }
    }

    private void showMenu(List items) {
        this.menuItems = items;
        this.view.showMenu(items);
    }

    private void showVersionWarning(Boolean result) {
        if (result) {
            this.analytics.trackVersionDialog(AnalyticsEvent.SHOW, "warn");
            this.view.showVersionWarning();
        }
    }

    /**
     * Compares menus by concatenating their names in order. For example, ["A","BC"] and ["AB","C"]
     * both give "ABC" and count as unchanged. Does nothing until the first menu has loaded.
     */
    private void updateMenuIfChanged(List newItems) {
        if (menuItems == null) {
            return;
        }
        String input = "";
        String output = "";
        Iterator<ArticleItem> iter = menuItems.iterator();
        while (iter.hasNext()) {
            ArticleItem item = (ArticleItem) iter.next();
            input += item.getName();
        }
        iter = newItems.iterator();
        while (iter.hasNext()) {
            ArticleItem item = (ArticleItem) iter.next();
            output += item.getName();
        }
        if (menuItems == null || input.equals(output)) {
            return;
        }
        this.menuItems = newItems;
        this.view.updateTabs(newItems);

        this.view.setTabs(newItems);
    }

    /**
     * Shows only the first notice. An empty list hides the banner; the same id as the one already
     * shown is skipped, so tracking fires once per new notice.
     */
    private void showTopArticle(List<NotificationItem> items) {
        if (items.isEmpty()) {
            this.view.hideTopNotice();
            return;
        }
        if (this.topArticle != null &&
                this.topArticle.getId() != null &&
                this.topArticle.getId().equals(items.get(0).getId())) {
            return;
        }
        NotificationItem item = (NotificationItem) items.get(0);
        this.topArticle = item;
        this.view.setTopNotice(item);
        this.view.showTopNotice(item);
        this.analytics.trackTopNotice(AnalyticsEvent.SHOW, item.getTitle(), item.getUrl(), item.getType().name());
    }

    public void reloadHome() {
        this.homeRepo.execute(new ReloadObserver());
        this.view.showRefreshing();
    }

    /**
     * Resubscribes only after stopLoading or detach has disposed the top-article stream, avoiding
     * duplicate subscriptions.
     */
    public void refreshTopIfNeeded() {
        if (this.topArticleRepo.isDisposed()) {
            this.topArticleRepo.subscribe(list -> showTopArticle(list));
        }
    }

    public void attach(@NonNull FeedTabView view) {
        this.view = view;
    }

    public void showPremiumPrompt() {
        // The prompt appears only for non-premium users with at least 5 launches; a count of 4
        // shows nothing.
        if (!this.premiumChecker.isPremium() && 5L <= this.premiumChecker.getLaunchCount()) {
            this.analytics.trackPremiumDialog(AnalyticsEvent.SHOW);
            this.view.showPremiumPrompt();
        }
    }

    public void detach() {
        this.homeRepo.dispose();
        this.newsRepo.dispose();
        this.topArticleRepo.dispose();
        this.readRepo.dispose();
        this.linkRepo.dispose();
        this.versionRepo.dispose();
        this.view = null;
    }

    /**
     * The menu load starts before the top articles because loadTopArticles passes menuItems to
     * setTabs.
     */
    public void start() {
        loadMenu();
        loadTopArticles();
        checkVersion();
        this.menuRepo.subscribe(result -> onLoginState(result));
    }

    public void onNewsClicked(NotificationItem item) {
        this.analytics.trackTopNotice(AnalyticsEvent.CLICK, item.getTitle(), item.getUrl(), item.getType().name());
        String key = item.getUrl();
        if (UriHelper.isArticleUrl(key)) {
            String refno = UriHelper.getArticleId(key);
            this.linkRepo.setArticleId(refno).subscribe(article -> handleItem(refno, article));
        } else if (UriHelper.isHttpUrl(key)) {
            this.view.openUrl(key);
        } else {
            reloadHome();
            this.view.navigateTo(UriHelper.resolveScreenFromUrl(key));
        }
        // The result of marking as read is ignored; the call is made only for its side effect.
        this.readRepo.setNotificationId(item.getId()).subscribe(value -> {
        });
        this.view.hideTopNotice();
    }

    public void onMenuItemSelected(int id) {
        switch (id) {
            case android.R.id.home:
                this.reloadRequested = true;
                this.analytics.trackHomeMenu();
                this.view.showRefreshing();
                this.homeRepo.execute(new ReloadObserver());
                break;
            case R.id.notification:
                this.analytics.trackNotificationMenu();
                this.view.openNotifications();
                break;
            case R.id.setting:
                this.analytics.trackSettingMenu();
                this.view.openSettings();
                break;
        }
    }

    /**
     * The position must index into menuItems; a null menu or an out-of-range position throws.
     */
    public void onListItemClicked(int position) {
        this.analytics.trackTabSelect(this.menuItems.get(position));
        this.view.selectTab(position);
        this.view.scrollToTab(position, this.menuItems);
    }

    public void onRefresh() {
        this.reloadRequested = true;
        this.analytics.trackPullRefresh();
        reloadHome();
    }

    public void onSectionSelected(int marker) {
        this.view.updateToolbar(marker);
        this.view.updateTabIndicator(marker);
        this.view.updateBackground(marker);
        this.view.updateTitle(marker);
        this.view.updateStatusBar(marker);
        this.view.updateNavigation(marker);
    }

    public void stopLoading() {
        this.stopped = true;
        this.topArticleRepo.dispose();
    }

    /**
     * Completion of a home reload. Tabs are rebuilt only when the user asked for the reload (home
     * menu or pull).
     */
    private final class ReloadObserver extends BaseObserver<Void> {

        @Override
        public void onError(Throwable throwable) {
            if (HomePresenter.this.view == null) {
                return;
            }
            HomePresenter.this.view.hideRefreshing();
            HomePresenter.this.view.showLoadError();
        }

        @Override
        public void onComplete() {
            if (HomePresenter.this.view == null) {
                return;
            }
            if (HomePresenter.this.reloadRequested) {
                HomePresenter.this.view.reloadTabs(HomePresenter.this.menuItems);
            } else {
                HomePresenter.this.reloadRequested = false;
            }
            // Re-observes the menu after each reload, so tab changes from the server are applied.
            HomePresenter.this.refreshMenuUpdates();
            HomePresenter.this.view.onReloaded();
            HomePresenter.this.view.hideRefreshing();
            HomePresenter.this.view.showContent();
        }
    }
}
