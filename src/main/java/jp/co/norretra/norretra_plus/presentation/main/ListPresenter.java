/*
 * Presents a paged feed for one topic section and picks topic or column item lists by the list
 * type given with the section. loadSection stores the section and list type and calls reloadPage,
 * which asks listStore for the feed. ListInfoObserver keeps the returned cursor in currentTopic
 * and shows the first page. Later pages come from sessionStore through ListObserver, which
 * advances currentTopic and appends items. Each batch passes through pager before it reaches the
 * view, and for later pages the raw entries are used if pager fails. loadSection must run before
 * refresh, loadList, reloadTopic or onSectionChanged, since they read currentSection.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.TopicEntity;
import app.news.model.FeedEntity;
import app.news.model.FeedEntryEntity;
import app.news.model.Article;
import app.news.model.Cursors;
import topic.model.code.AdPlacement;
import topic.model.variant.NativeAdItem;
import rx.Subscriber;
import app.article.loading.AdLoadCoordinator;
import app.article.loading.TimedPeriodicAdListLoader;
import app.article.query.ArticleTask;
import app.article.query.ArticleMarkReadTask;
import app.article.query.ArticleReadCheckTask;
import app.feed.request.FeedEntriesRequest;
import app.feed.request.FeedItemRequest;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.listener.NativeAdCallback;
import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;
import jp.co.norretra.norretra_plus.presentation.contract.ListView;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public class ListPresenter {

    private final FeedItemRequest listStore;
    private final FeedEntriesRequest sessionStore;
    private final AdLoadCoordinator topicStore;
    private final TimedPeriodicAdListLoader pager;
    private final ArticleTask readStore;
    private final ArticleMarkReadTask articleStore;
    private final ArticleReadCheckTask searchStore;
    private final AnalyticsTracker tracker;
    private ListView view;
    /**
     * Cursor last sent by reloadTopic; it is compared with currentTopic so that method does not
     * request the same page twice.
     */
    private Cursors lastTopic;
    /**
     * Cursor of the newest loaded page, and its tail is the lt value for the next request; set by
     * ListInfoObserver and advanced by ListObserver.
     */
    private Cursors currentTopic;
    /**
     * Compared with the topics identifier to choose the topic view methods over the column ones;
     * it must be set before any page arrives.
     */
    private String listType;
    private TopicEntity currentSection;
    /**
     * Load-more pages tracked since the last reload; reloadPage resets it to 0, so the first extra
     * page is reported as 1.
     */
    private int pageCount;
    /**
     * Stays false until the first onResume, which only flips it.
     */
    private boolean firstLoad;


    ListPresenter(FeedItemRequest listStore, FeedEntriesRequest sessionStore, AdLoadCoordinator topicStore,
                  TimedPeriodicAdListLoader pager, ArticleTask readStore, ArticleMarkReadTask articleStore,
                  ArticleReadCheckTask searchStore, AnalyticsTracker tracker) {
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
     * Zeroes the page count, resets pager and cancels any pending load-more on sessionStore before
     * asking for the feed again, so a page for the old cursor is not appended to the new list.
     */
    private void reloadPage() {
        pageCount = 0;
        pager.reset();
        sessionStore.cancel();
        listStore.setFeedId(currentSection.getFeedId()).subscribeWith(new ListPresenter.ListInfoObserver());
    }

    private void showFirstPage(List<FeedEntryEntity> firstPage) {
        // First-page items go through showItems, which sets (replaces) the list instead of adding
        // to it.
        pager.withItems(firstPage).subscribeNext(items -> showItems(items));
    }

    private void notifyItemClick(NativeAdCallback adClickInfo, int position, NativeAdItem item) {
        // The callback runs before the row is refreshed, so the row redraws after the callback has
        // handled the ad item.
        adClickInfo.onResult(item);
        view.refreshItem(position);
    }

    private void onReadMarked(int position, Void aVoid) {
        view.refreshItem(position);
    }

    private void showItems(List items) {
        // For example, a section loaded with the topics identifier gets setTopicItems; any other
        // list type gets setColumnItems.
        if (listType.equals(FeedType.TOPICS.getIdentifier())) {
            view.setTopicItems(items);
        } else {
            view.setColumnItems(items);
        }
    }

    public void showEmpty() {
        view.goBack();
    }

    public void onPause() {
    }

    public void addSubscription(AdPlacement adPlacement) {
        // Only reports the ad placement to analytics.
        tracker.trackAdPlacement(adPlacement);
    }

    public void attachView(@NonNull ListView view) {
        this.view = view;
    }

    public void detachView() {
        // Cancels the four running tasks before clearing the view; the feed observers check for a
        // null view, so results that still arrive are ignored.
        listStore.cancel();
        sessionStore.cancel();
        pager.cancel();
        readStore.cancel();
        view = null;
    }

    public boolean isBookmarked(String articleId) {
        // Blocks the calling thread until the pipeline emits; single() throws if it emits no value
        // or more than one.
        return searchStore.setArticleId(articleId).createPipeline().toBlocking().single();
    }

    public void loadSection(TopicEntity adEntry, String listType) {
        tracker.trackTopicTimelineScreen(adEntry.getName(), adEntry.getFeedId());
        // Section and list type are stored before reloadPage, which reads both the feed id and,
        // through the observers, the list type.
        currentSection = adEntry;
        this.listType = listType;
        reloadPage();
    }

    public void onItemClick(int position, AdPlacement placement, NativeAdCallback adClickInfo) {
        // The placement is resolved into a native ad item, and the callback and row refresh run
        // only when that item is emitted.
        topicStore.withAdPlacement(placement).subscribeNext(item -> notifyItemClick(adClickInfo, position, item));
    }

    public void onArticleClick(FeedEntryEntity item, int position) {
        Article article = item.getArticle();
        tracker.trackTopicTimeline(article.getHead(), article.getId(), currentSection.getName());
        // The article opens at once; the row refresh happens only when the read-marking call
        // emits.
        articleStore.setArticleId(article.getId()).subscribeNoScheduling(aVoid -> onReadMarked(position, aVoid));
        view.openArticle(article.getId());
    }

    public void loadList() {
        // Always requests the page after currentTopic's tail, with no duplicate check; reloadTopic
        // is the guarded variant.
        sessionStore.setFeedId(currentSection.getFeedId()).setLt(currentTopic.getTail()).subscribeWith(new ListPresenter.ListObserver());
    }

    public void refresh() {
        reloadPage();
    }

    public void reloadTopic() {
        // Requests only when either cursor is null or the two differ; for example, two calls while
        // the cursor tail stays T send one request.
        if (currentTopic == null || lastTopic == null || !currentTopic.equals(lastTopic)) {
            lastTopic = currentTopic;
            sessionStore.setFeedId(currentSection.getFeedId()).setLt(currentTopic.getTail()).subscribeWith(new ListPresenter.ListObserver());
        }
    }

    public void onHomeSelected(int itemId) {
        if (itemId == android.R.id.home)
            view.close();
    }

    public void onSectionChanged() {
        // Tracks a refresh for the current section, then reloads from the first page.
        tracker.trackTopicRefresh(currentSection.getName());
        reloadPage();
    }


    public void onResume() {
        // skip tracking on the first resume
        if (!firstLoad) {
            firstLoad = true;
            return;
        }
        if (currentSection != null) {
            tracker.trackTopicTimelineScreen(currentSection.getName(), currentSection.getFeedId());
        }
    }

    /**
     * Receives load-more pages requested through loadList or reloadTopic.
     */
    private final class ListObserver extends Subscriber<app.news.model.IterableFeedEntriesEntity> {

        @Override
        public void onError(Throwable throwable) {
            if (view == null)
                return;

            // A failed page shows the load-more error but leaves currentTopic unchanged, so the
            // next request asks for the same page.
            view.showLoadMoreError();

        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(app.news.model.IterableFeedEntriesEntity page) {
            if (view == null)
                return;

            // The end of the feed is a page whose tail equals the current tail and whose data is
            // empty; for example, current tail A with an empty page tailed A stops paging, but an
            // empty page tailed B is still counted and appended.
            String listId = page.getCursors().getTail();

            if (currentTopic.getTail().equals(listId) && page.getData().isEmpty()) {
                view.hideLoadMoreProgress();
                view.showNoMoreItems();
                return;
            }

            // Pre-increment, so the first appended page after a reload is tracked as page 1.
            tracker.trackTopicPagination(currentSection.getName(), ++pageCount);

            view.showLoadMoreProgress();
            // The cursor moves before pager emits, so the next request uses the new tail even if
            // pager later fails.
            currentTopic = page.getCursors();
            // On pager failure the page's own entries are appended unchanged through
            // showPageItems.
            pager.withItems(page.getData()).subscribeWithError(items -> showFetchedItems(items), throwable -> showPageItems(page, throwable));
        }

        private void showFetchedItems(List items) {
            if (listType.equals(FeedType.TOPICS.getIdentifier())) {
                view.addTopicItems(items);
            } else {
                view.addColumnItems(items);
            }
        }

        private void showPageItems(app.news.model.IterableFeedEntriesEntity page, Throwable throwable) {
            if (listType.equals(FeedType.TOPICS.getIdentifier())) {
                view.addTopicItems(page.getData());
            } else {
                view.addColumnItems(page.getData());
            }
        }
    }

    /**
     * Receives the first feed for a section; on completion or error it also cancels sessionStore
     * and stops both progress indicators.
     */
    private final class ListInfoObserver extends Subscriber<FeedEntity> {

        @Override
        public void onError(Throwable throwable) {
            if (view == null)
                return;

            sessionStore.cancel();
            view.hideProgress();
            view.stopRefreshing();
            view.showError();
        }

        @Override
        public void onCompleted() {
            if (view == null)
                return;

            sessionStore.cancel();
            view.hideProgress();
            view.stopRefreshing();
        }

        @Override
        public void onNext(FeedEntity topicGroup) {
            if (view == null)
                return;

            // The cursor is stored even when the entry list is empty, so it is ready for a later
            // load-more.
            currentTopic = topicGroup.getEntries().getCursors();

            if (topicGroup.getEntries().getData().isEmpty()) {
                view.showEmpty();
            } else {
                view.hideEmpty();
                // The first page is handed to pager before the list is shown and load-more is
                // armed.
                showFirstPage(topicGroup.getEntries().getData());
                view.showList();
                view.armLoadMore();
            }
        }
    }
}
