package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.shared.core.domain.AdEntry;
import app.news.shared.core.domain.AdGroup;
import app.news.shared.core.domain.AdItemEntry;
import app.news.shared.core.domain.Article;
import app.news.shared.core.domain.ArticlePage;
import app.news.shared.core.domain.PageToken;
import app.news.shared.core.domain.placement.AdPlacement;
import app.news.shared.core.domain.ad.NativeAdItem;
import app.news.shared.core.domain.usecase.BaseObserver;
import app.news.shared.core.domain.usecase.ads.ArticleStore;
import app.news.shared.core.domain.usecase.ads.ListItemStore;
import app.news.shared.core.domain.usecase.article.ReadStatusStore;
import app.news.shared.core.domain.usecase.article.ReadStore;
import app.news.shared.core.domain.usecase.article.SearchStore;
import app.feed.request.FeedByIdRequest;
import app.feed.request.FeedItemRequest;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.ad.AdClickInfo;
import jp.co.norretra.norretra_plus.presentation.model.feed.FeedType;
import jp.co.norretra.norretra_plus.presentation.view.ListView;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Pages through one section's list; listType chooses between topic layout and normal layout for
 * every batch.
 */
public class ListPresenter {

    private final FeedItemRequest listStore;
    private final FeedByIdRequest sessionStore;
    private final ArticleStore topicStore;
    private final ListItemStore pager;
    private final ReadStatusStore readStore;
    private final ReadStore articleStore;
    private final SearchStore searchStore;
    private final AnalyticsTracker tracker;
    private ListView view;
    private PageToken lastTopic;
    private PageToken currentTopic;
    private String listType;
    private AdEntry currentSection;
    private int pageCount;
    private boolean firstLoad;


    ListPresenter(FeedItemRequest listStore, FeedByIdRequest sessionStore, ArticleStore topicStore,
                  ListItemStore pager, ReadStatusStore readStore, ReadStore articleStore,
                  SearchStore searchStore, AnalyticsTracker tracker) {
        this.listStore = listStore;
        this.sessionStore = sessionStore;
        this.topicStore = topicStore;
        this.pager = pager;
        this.readStore = readStore;
        this.articleStore = articleStore;
        this.searchStore = searchStore;
        this.tracker = tracker;
    }

    /**
     * Resets the page count and pager and cancels a running page request, so stale pages cannot
     * mix into the new first page.
     */
    private void reloadPage() {
        pageCount = 0;
        pager.reset();
        sessionStore.dispose();
        listStore.setId(currentSection.getId()).execute(new ListPresenter.ListInfoObserver());
    }

    private void showFirstPage(List<AdItemEntry> firstPage) {
        pager.insertAds(firstPage).d(items -> showItems(items));
    }

    private void notifyItemClick(AdClickInfo adClickInfo, int position, NativeAdItem item) {
        adClickInfo.onAdLoaded(item);
        view.notifyItemChanged(position);
    }

    private void onReadMarked(int position, Void aVoid) {
        view.notifyItemChanged(position);
    }

    private void showItems(List items) {
        // listType must be set by loadSection first, otherwise equals throws.
        if (listType.equals(FeedType.TOPICS.getValue())) {
            view.showTopicItems(items);
        } else {
            view.showItems(items);
        }
    }

    public void showEmpty() {
        view.showEmpty();
    }

    public void onPause() {
    }

    public void addSubscription(AdPlacement adPlacement) {
        tracker.trackAd(adPlacement);
    }

    public void attachView(@NonNull ListView view) {
        this.view = view;
    }

    public void detachView() {
        listStore.dispose();
        sessionStore.dispose();
        pager.dispose();
        readStore.dispose();
        view = null;
    }

    public boolean isBookmarked(String articleId) {
        return searchStore.checkBookmark(articleId).i().N().b();
    }

    /**
     * Must be called before any load, because it sets currentSection and listType.
     */
    public void loadSection(AdEntry adEntry, String listType) {
        tracker.trackListView(adEntry.getName(), adEntry.getId());
        currentSection = adEntry;
        this.listType = listType;
        reloadPage();
    }

    public void onItemClick(int position, AdPlacement placement, AdClickInfo adClickInfo) {
        topicStore.loadAd(placement).d(item -> notifyItemClick(adClickInfo, position, item));
    }

    public void onArticleClick(AdItemEntry item, int position) {
        Article article = item.getArticle();
        tracker.trackListArticleClick(article.getTitle(), article.getId(), currentSection.getName());
        articleStore.markRead(article.getId()).g(aVoid -> onReadMarked(position, aVoid));
        view.openArticle(article.getId());
    }

    public void loadList() {
        // Needs currentTopic from the first page; calling it earlier throws.
        sessionStore.setId(currentSection.getId()).setPageToken(currentTopic.getValue()).execute(new ListPresenter.ListObserver());
    }

    public void refresh() {
        reloadPage();
    }

    public void reloadTopic() {
        // Requests a token only once, so repeated scroll triggers do not load the same page twice.
        if (currentTopic == null || lastTopic == null || !currentTopic.equals(lastTopic)) {
            lastTopic = currentTopic;
            sessionStore.setId(currentSection.getId()).setPageToken(currentTopic.getValue()).execute(new ListPresenter.ListObserver());
        }
    }

    public void onHomeSelected(int itemId) {
        if (itemId == android.R.id.home)
            view.close();
    }

    public void onSectionChanged() {
        tracker.trackListRefresh(currentSection.getName());
        reloadPage();
    }


    /**
     * The first resume follows loadSection, which already tracked the view, so tracking it again
     * would count it twice.
     */
    public void onResume() {
        // skip tracking on the first resume
        if (!firstLoad) {
            firstLoad = true;
            return;
        }
        if (currentSection != null) {
            tracker.trackListView(currentSection.getName(), currentSection.getId());
        }
    }

    private final class ListObserver extends BaseObserver<ArticlePage> {

        @Override
        public void a(Throwable throwable) {
            if (view == null)
                return;

            view.showLoadMoreError();

        }

        @Override
        public void b() {

        }

        @Override
        public void e(ArticlePage page) {
            if (view == null)
                return;

            String listId = page.getPageToken().getValue();

            // The same token with no entries marks the end of the list; loading more is stopped.
            if (currentTopic.getValue().equals(listId) && page.getEntries().isEmpty()) {
                view.stopLoadMore();
                view.disableLoadMore();
                return;
            }

            // The count goes up before tracking, so the first extra page is 1.
            tracker.trackListPage(currentSection.getName(), ++pageCount);

            view.onPageLoaded();
            currentTopic = page.getPageToken();
            // If ad insertion fails, the raw entries are still appended.
            pager.insertAds(page.getEntries()).e(items -> showFetchedItems(items), throwable -> showPageItems(page, throwable));
        }

        private void showFetchedItems(List items) {
            if (listType.equals(FeedType.TOPICS.getValue())) {
                view.appendTopicItems(items);
            } else {
                view.appendItems(items);
            }
        }

        private void showPageItems(ArticlePage page, Throwable throwable) {
            if (listType.equals(FeedType.TOPICS.getValue())) {
                view.appendTopicItems(page.getEntries());
            } else {
                view.appendItems(page.getEntries());
            }
        }
    }

    private final class ListInfoObserver extends BaseObserver<AdGroup> {

        @Override
        public void a(Throwable throwable) {
            if (view == null)
                return;

            // Cancels any running page request, since there is no valid first page to continue
            // from.
            sessionStore.dispose();
            view.hideProgress();
            view.stopRefreshing();
            view.showError();
        }

        @Override
        public void b() {
            if (view == null)
                return;

            sessionStore.dispose();
            view.hideProgress();
            view.stopRefreshing();
        }

        @Override
        public void e(AdGroup topicGroup) {
            if (view == null)
                return;

            currentTopic = topicGroup.getPage().getPageToken();

            // When the list is empty, the loading indicator and load more stay as they were; only
            // the empty state is shown.
            if (topicGroup.getPage().getEntries().isEmpty()) {
                view.showNoItems();
            } else {
                view.hideNoItems();
                showFirstPage(topicGroup.getPage().getEntries());
                view.enableLoadMore();
                view.hideLoading();
            }
        }
    }
}
