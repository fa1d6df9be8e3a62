/*
 * Presents a paged category feed for one FeedTab. start stores the tab and asks topicUseCase for
 * the feed, and TopicInfoObserver keeps the returned cursor in currentTopic and shows the first
 * page through itemUseCase. Later pages come from sectionUseCase through TopicsObserver, which
 * advances the cursor, tracks the page number and appends items, using the raw entries if
 * itemUseCase fails. Article and related-article clicks are tracked with the tab label, mark the
 * article read and open it with the tab url as category. attachView and then start must run before
 * any other call that reads the view or session.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.FeedEntity;
import app.news.model.Article;
import app.news.model.FeedTab;
import app.news.model.Cursors;
import app.news.model.RelatedArticleEntity;
import topic.model.variant.NativeAdItem;
import topic.model.code.AdPlacement;
import rx.Subscriber;
import app.article.loading.AdLoadCoordinator;
import app.article.loading.PeriodicAdListLoader;
import app.article.query.ArticleMarkReadTask;
import app.article.query.ArticleReadCheckTask;
import app.feed.request.FeedEntriesRequest;
import app.feed.request.FeedIdRequest;
import app.news.model.FeedEntryEntity;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.listener.NativeAdCallback;
import jp.co.norretra.norretra_plus.presentation.contract.CategoryFeedView;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public class TopicPresenter {

    private final AnalyticsTracker tracker;
    private CategoryFeedView view;
    private FeedIdRequest topicUseCase;
    private FeedEntriesRequest sectionUseCase;
    private AdLoadCoordinator articleUseCase;
    private PeriodicAdListLoader itemUseCase;
    private ArticleMarkReadTask readUseCase;
    private ArticleReadCheckTask searchUseCase;
    /**
     * Cursor last requested through reloadTopic; refresh sets it back to null.
     */
    private Cursors loadedTopic;
    /**
     * Cursor of the newest loaded page, and its tail is the lt value for the next page request.
     */
    private Cursors currentTopic;
    private FeedTab session;
    /**
     * Load-more pages tracked since start or the last refresh.
     */
    private int pageCount;

    TopicPresenter(FeedIdRequest topicUseCase, FeedEntriesRequest sectionUseCase, AdLoadCoordinator articleUseCase, PeriodicAdListLoader itemUseCase, ArticleMarkReadTask readUseCase, ArticleReadCheckTask searchUseCase, AnalyticsTracker tracker) {
        this.topicUseCase = topicUseCase;
        this.sectionUseCase = sectionUseCase;
        this.articleUseCase = articleUseCase;
        this.itemUseCase = itemUseCase;
        this.readUseCase = readUseCase;
        this.searchUseCase = searchUseCase;
        this.tracker = tracker;
    }

    private void loadItems(List<FeedEntryEntity> items) {
        // Reset comes before withItems, and the result replaces the list through setItems instead
        // of appending.
        itemUseCase.reset();
        itemUseCase.withItems(items).subscribeNext(itms -> showItems(itms));
    }

    private void notifyItemClick(NativeAdCallback adClickInfo, int position, NativeAdItem item) {
        // The callback runs before the row is refreshed, so the row redraws after the ad item is
        // handled.
        adClickInfo.onResult(item);
        view.refreshItem(position);
    }

    private void onReadMarked(int position, Void aVoid) {
        view.refreshItem(position);
    }

    private void showItems(List itms) {
        view.setItems(itms);
    }

    public void reloadTopic() {
        // Skips a request when the current token was already requested, so repeated scroll events
        // do not fetch the same page twice. A null token still goes through and then fails on
        // getTail.
        if (currentTopic == null || loadedTopic == null || !currentTopic.equals(loadedTopic)) {
            // Recorded before the request is sent, so if it fails, later reloadTopic calls skip
            // this cursor until it changes or refresh clears it.
            loadedTopic = currentTopic;
            sectionUseCase.setFeedId(session.getUrl()).setLt(currentTopic.getTail()).subscribeWith(new TopicPresenter.TopicsObserver());
        }
    }

    public void addSubscription(AdPlacement placement) {
        // Only reports the ad placement to analytics.
        tracker.trackAdPlacement(placement);
    }

    public void attachView(@NonNull CategoryFeedView view) {
        this.view = view;
    }

    public void detachView() {
        // Cancels the feed, page and item tasks, then clears the view; both observers' onNext
        // check for a null view.
        topicUseCase.cancel();
        sectionUseCase.cancel();
        itemUseCase.cancel();
        view = null;
    }

    public boolean isBookmarked(String articleId) {
        // Blocks the calling thread until the pipeline emits; single() throws if it emits no value
        // or more than one.
        return searchUseCase.setArticleId(articleId).createPipeline().toBlocking().single();
    }

    public void start(FeedTab session) {
        this.session = session;
        // The dummy header and load-more spinner appear before the request, so the spinner shows
        // while the first page loads.
        view.addDummyHeader();
        view.showLoadMoreProgress();
        topicUseCase.setFeedId(session.getUrl()).subscribeWith(new TopicPresenter.TopicInfoObserver());
    }

    public void onItemClick(int position, AdPlacement placement, NativeAdCallback adClickInfo) {
        // The callback and row refresh run only when the placement's ad item is emitted.
        articleUseCase.withAdPlacement(placement).subscribeNext(item -> notifyItemClick(adClickInfo, position, item));
    }

    public void onItemView(AdPlacement placement, NativeAdCallback adClickInfo) {
        // Only passes the resolved ad item to the callback; no row is refreshed.
        articleUseCase.withAdPlacement(placement).subscribeNext(adClickInfo::onResult);
    }

    /**
     * Resets the page counter so tracked page numbers start again at 1, and the same-page guard so
     * the first scroll after the reload asks for the next page again.
     */
    public void refresh() {
        pageCount = 0;
        loadedTopic = null;
        topicUseCase.setFeedId(session.getUrl()).subscribeWith(new TopicPresenter.TopicInfoObserver());
    }

    public void onArticleClick(FeedEntryEntity item, int position) {
        Article article = item.getArticle();
        tracker.trackCategoryArticleClick(session.getLabel(), article.getHead(), article.getId());
        // The article opens at once; the row refresh happens only when read-marking emits.
        readUseCase.setArticleId(article.getId()).subscribeNoScheduling(aVoid -> onReadMarked(position, aVoid));
        view.openArticleFromFragmentWithCategory(article.getId(), session.getUrl());
    }

    public void loadTopic() {
        // Always requests the page after currentTopic's tail, with no duplicate check, unlike
        // reloadTopic.
        sectionUseCase.setFeedId(session.getUrl()).setLt(currentTopic.getTail()).subscribeWith(new TopicPresenter.TopicsObserver());
    }

    public void onRead(RelatedArticleEntity adItemEntry, int position) {
        tracker.trackRelatedArticleClick(session.getLabel(), adItemEntry.getHead(), adItemEntry.getId(), position);
        // Both the result and any error of read-marking are ignored, so no row refresh follows.
        readUseCase.setArticleId(adItemEntry.getId()).subscribeWithError(aVoid -> {
        }, throwable -> {
        });
        view.openArticleWithCategory(adItemEntry.getId(), session.getUrl());
    }

    /**
     * Receives later pages requested by loadTopic or reloadTopic.
     */
    private final class TopicsObserver extends Subscriber<app.news.model.IterableFeedEntriesEntity> {

        @Override
        public void onError(Throwable throwable) {
            if (view == null)
                return;

            // A failed page leaves currentTopic unchanged, so the next request asks for the same
            // page.
            view.showLoadMoreError();
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(app.news.model.IterableFeedEntriesEntity page) {
            if (view == null)
                return;

            String topicId = page.getCursors().getTail();

            // End of feed means an empty page with an unchanged tail; for example, current tail A
            // and an empty page tailed A stop paging, while an empty page tailed B is still
            // counted.
            if (currentTopic.getTail().equals(topicId) && page.getData().isEmpty()) {
                view.hideLoadMoreProgress();
                view.showNoMoreItems();
                return;
            }

            // Pre-increment, so the first appended page after start or refresh is tracked as 1;
            // load-more is armed before the items arrive.
            tracker.trackCategoryPagination(session.getLabel(), ++pageCount);
            view.armLoadMore();
            // The cursor moves before itemUseCase emits, so the next request uses the new tail
            // even if that step fails.
            currentTopic = page.getCursors();
            itemUseCase.withItems(page.getData()).subscribeWithError(items -> showFetched(items), throwable -> showPage(page, throwable));
        }

        private void showFetched(List items) {
            view.addItems(items);
        }

        private void showPage(app.news.model.IterableFeedEntriesEntity page, Throwable throwable) {
            view.addItems(page.getData());
        }
    }

    /**
     * Receives the first feed for the tab, from start or refresh.
     */
    private final class TopicInfoObserver extends Subscriber<FeedEntity> {

        @Override
        public void onError(Throwable throwable) {
            // A failed first load cancels page requests and shows the end-of-list state rather
            // than an error screen.
            sectionUseCase.cancel();
            view.hideLoadMoreProgress();
            view.showNoMoreItems();
        }

        @Override
        public void onCompleted() {
            if (view == null)
                return;

            sectionUseCase.cancel();
            view.showList();
        }

        @Override
        public void onNext(FeedEntity topicGroup) {
            if (view == null)
                return;

            // The cursor is stored even when the entry list is empty, and loadItems still runs
            // with that list.
            currentTopic = topicGroup.getEntries().getCursors();
            loadItems(topicGroup.getEntries().getData());
        }
    }
}
