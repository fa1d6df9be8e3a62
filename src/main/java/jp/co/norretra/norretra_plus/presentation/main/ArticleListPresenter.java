/*
 * Runs a keyword-driven topic list with cursor paging and native ads, and feeds the results to a
 * TopicFeedView. search and reloadPage fetch the first page through repository. RefreshObserver
 * stores that page's cursors in currentRef and passes its items through contentLoader to the view.
 * loadFeed and refresh then ask feedRepository for the page after currentRef's tail, and
 * ListObserver appends the items and moves currentRef forward. attach must come before search, and
 * detach cancels the two feed requests and contentLoader and nulls the view, which the observers
 * check before touching it.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.TopicListEntity;
import app.news.model.TopicEntity;
import app.news.model.IterableTopicsEntity;
import app.news.model.Cursors;
import topic.model.variant.NativeAdItem;
import topic.model.code.AdPlacement;
import rx.Subscriber;
import app.article.loading.AdLoadCoordinator;
import app.article.loading.PeriodicTopicAdListLoader;
import app.feed.request.FeedTypeRequest;
import app.feed.request.IdentifierRequest;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.listener.NativeAdCallback;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.contract.TopicFeedView;

public class ArticleListPresenter {
    private final FeedTypeRequest repository;
    private final IdentifierRequest feedRepository;
    private final AdLoadCoordinator reader;
    private final PeriodicTopicAdListLoader contentLoader;
    private final AnalyticsTracker tracker;
    private TopicFeedView view;
    /**
     * Cursors of the newest page shown. RefreshObserver sets it and ListObserver advances it, and
     * its tail goes to setIdentifierLt for the next page.
     */
    private Cursors currentRef;
    private String keyword;
    /**
     * The currentRef value at the last refresh call that went through. refresh compares against it
     * so one page is asked for only once.
     */
    private Cursors lastRequestRef;
    /**
     * Counts pages appended since the last search or reloadPage.
     */
    private int pageIndex;

    ArticleListPresenter(FeedTypeRequest repository, IdentifierRequest feedRepository, AdLoadCoordinator reader,
                         PeriodicTopicAdListLoader contentLoader, AnalyticsTracker tracker) {
        this.repository = repository;
        this.feedRepository = feedRepository;
        this.reader = reader;
        this.contentLoader = contentLoader;
        this.tracker = tracker;
    }

    /**
     * The callback gets the ad before refreshItem runs, so the row at position is redrawn after
     * the callback has the ad.
     */
    private void showItem(NativeAdCallback click, int position, NativeAdItem item) {
        click.onResult(item);
        this.view.refreshItem(position);
    }

    private void showList(List data) {
        this.view.setItems(data);
    }

    /**
     * reset runs before each first-page load. The loader's output replaces the view's items
     * through setItems instead of being appended.
     */
    private void loadContent(List<TopicEntity> ids) {
        this.contentLoader.reset();
        this.contentLoader.withItems(ids).subscribeNext(list -> ArticleListPresenter.this.showList(list));
    }

    public void detach() {
        this.repository.cancel();
        this.feedRepository.cancel();
        this.contentLoader.cancel();
        this.view = null;
    }

    /**
     * keyword is kept here because every later page request and trackSelection reuse it.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        this.pageIndex = 0;
        this.view.addDummyHeader();
        this.view.showLoadMoreProgress();
        // RefreshObserver sets currentRef from this first page, which loadFeed and refresh need.
        this.repository.setFeedType(keyword).subscribeWith(new RefreshObserver());
    }

    /**
     * id is used as the list position to redraw once the ad arrives.
     */
    public void openItem(int id, AdPlacement ad, NativeAdCallback click) {
        this.reader.withAdPlacement(ad).subscribeNext(item -> showItem(click, id, item));
    }

    public void reloadPage() {
        // Clearing lastRequestRef lets the next refresh go through even when currentRef comes back
        // equal to the old ref.
        this.pageIndex = 0;
        this.lastRequestRef = null;
        this.repository.setFeedType(this.keyword).subscribeWith(new RefreshObserver());
    }

    /**
     * Requires currentRef from a prior search result; before that, getTail() throws on null.
     */
    public void loadFeed() {
        // No duplicate-request check happens here, unlike refresh.
        this.feedRepository.setIdentifierLt(this.keyword, this.currentRef.getTail()).subscribeWith(new ListObserver());
    }

    /**
     * The click is logged before navigating, and the current keyword is passed along with the
     * topic.
     */
    public void trackSelection(TopicEntity item) {
        tracker.trackTopicClick(item.getName(), item.getId());
        this.view.openTopicNewsFeed(item, this.keyword);
    }

    /**
     * Drops duplicate requests for the same page ref so repeated scroll triggers issue one fetch
     * per page; reloadPage clears the guard. currentRef must already be set.
     */
    public void refresh() {
        // Example: two scroll triggers before the next page arrives both see the same currentRef.
        // The first one sets lastRequestRef and fetches, and the second returns here.
        if (this.currentRef != null && this.lastRequestRef != null &&
                this.currentRef.equals(this.lastRequestRef)) {
            return;
        }
        this.lastRequestRef = this.currentRef;
        this.feedRepository.setIdentifierLt(this.keyword, this.currentRef.getTail()).subscribeWith(new ListObserver());
    }

    public void track(AdPlacement ad) {
        tracker.trackAdPlacement(ad);
    }

    public void attach(@NonNull TopicFeedView view) {
        this.view = view;
    }

    /**
     * Handles each later page. It stops paging on an unchanged, empty page; otherwise it moves the
     * cursor forward and appends the items.
     */
    private final class ListObserver extends Subscriber<IterableTopicsEntity> {

        private void showArticles(List items) {
            ArticleListPresenter.this.view.addItems(items);
        }

        /**
         * Used when contentLoader fails: the page's raw data is appended without going through the
         * loader, so the page is not lost.
         */
        private void showCachedArticles(IterableTopicsEntity fallback, Throwable t) {
            ArticleListPresenter.this.view.addItems(fallback.getData());
        }

        @Override
        public void onError(Throwable throwable) {
            if (ArticleListPresenter.this.view == null) {
                return;
            }
            // currentRef is left unchanged, so a retry through loadFeed asks for the same page.
            ArticleListPresenter.this.view.showLoadMoreError();
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(IterableTopicsEntity result) {
            if (ArticleListPresenter.this.view == null) {
                return;
            }
            String key = result.getCursors().getTail();
            // End of the list means the same tail and no data. Example: currentRef tail "x" with a
            // reply of tail "x" and zero items stops paging. A same-tail reply that has items is
            // still appended.
            if (ArticleListPresenter.this.currentRef.getTail().equals(key) && result.getData().isEmpty()) {
                ArticleListPresenter.this.view.showNoMoreItems();
                ArticleListPresenter.this.view.hideLoadMoreProgress();
                return;
            }
            // Pre-increment, so the first appended page after a reset is reported as page 1.
            ArticleListPresenter.this.tracker.trackPagination(++ArticleListPresenter.this.pageIndex);
            ArticleListPresenter.this.view.armLoadMore();
            // The cursor moves forward before the items are shown, so a scroll trigger during
            // content loading already uses the new tail.
            ArticleListPresenter.this.currentRef = result.getCursors();
            ArticleListPresenter.this.contentLoader.withItems(result.getData())
                    .subscribeWithError(list -> showArticles(list), error -> showCachedArticles(result, error));
        }
    }

    /**
     * Handles the first page. It stores the cursors and passes the items to loadContent, and on
     * error or completion it cancels any feedRepository request.
     */
    private final class RefreshObserver extends Subscriber<TopicListEntity> {

        @Override
        public void onError(Throwable throwable) {
            if (ArticleListPresenter.this.view == null) {
                return;
            }
            ArticleListPresenter.this.feedRepository.cancel();
        }

        @Override
        public void onCompleted() {
            if (ArticleListPresenter.this.view == null) {
                return;
            }
            ArticleListPresenter.this.feedRepository.cancel();
            ArticleListPresenter.this.view.showList();
        }

        @Override
        public void onNext(TopicListEntity content) {
            if (ArticleListPresenter.this.view == null) {
                return;
            }
            // This must run before loadFeed or refresh can read currentRef.getTail().
            ArticleListPresenter.this.currentRef = content.getItems().getCursors();
            ArticleListPresenter.this.loadContent(content.getItems().getData());
        }
    }
}
