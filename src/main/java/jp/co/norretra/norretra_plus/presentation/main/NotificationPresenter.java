/*
 * Shows the notification feed page by page. resubscribe fetches the first page through
 * subscriptionRepo into NotificationObserver, and subscribe or resubscribeIfChanged fetch later
 * pages through notificationRepo into ListObserver. Both observers pass raw entries through
 * listUseCase before handing items to the view. Both also update currentSource, the paging cursor
 * whose tail is sent as the lt bound of the next request. Once dispose clears the view, observers
 * return early and late results are dropped.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.FeedEntity;
import app.news.model.FeedEntryEntity;
import app.news.model.Article;
import app.news.model.Cursors;
import topic.model.code.AdPlacement;
import rx.Subscriber;
import app.article.loading.AdLoadCoordinator;
import app.article.loading.TimedPeriodicAdListLoader;
import app.article.query.ArticleTask;
import app.article.query.ArticleReadCheckTask;
import app.article.query.ArticleMarkReadTask;
import app.feed.request.FeedEntriesRequest;
import app.feed.request.FeedItemRequest;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.listener.NativeAdCallback;
import jp.co.norretra.norretra_plus.presentation.contract.NotificationFeedView;

public class NotificationPresenter {

    private NotificationFeedView view;

    private final FeedItemRequest subscriptionRepo;
    private final FeedEntriesRequest notificationRepo;
    private final AdLoadCoordinator sourceUseCase;
    private final TimedPeriodicAdListLoader listUseCase;
    private final ArticleTask itemUseCase;
    private final ArticleMarkReadTask markReadUseCase;
    private final ArticleReadCheckTask notifiedUseCase;
    private final AnalyticsTracker tracker;
    /**
     * lastSource holds the cursor of the last request sent by resubscribeIfChanged; currentSource
     * changes whenever a page arrives.
     */
    private Cursors lastSource;
    private Cursors currentSource;

    NotificationPresenter(FeedItemRequest subscriptionRepo,
                          FeedEntriesRequest notificationRepo,
                          AdLoadCoordinator sourceUseCase,
                          TimedPeriodicAdListLoader listUseCase,
                          ArticleTask itemUseCase,
                          ArticleMarkReadTask markReadUseCase,
                          ArticleReadCheckTask notifiedUseCase,
                          AnalyticsTracker tracker) {
        this.subscriptionRepo = subscriptionRepo;
        this.notificationRepo = notificationRepo;
        this.sourceUseCase = sourceUseCase;
        this.listUseCase = listUseCase;
        this.itemUseCase = itemUseCase;
        this.markReadUseCase = markReadUseCase;
        this.notifiedUseCase = notifiedUseCase;
        this.tracker = tracker;
    }

    public void setView(@NonNull NotificationFeedView view) {
        this.view = view;
    }

    public void dispose() {
        this.subscriptionRepo.cancel();
        this.notificationRepo.cancel();
        this.listUseCase.cancel();
        this.itemUseCase.cancel();
        this.view = null;
    }

    /**
     * Blocks the calling thread until the read-check pipeline emits; single() throws if it emits
     * no value or more than one.
     */
    public boolean isNotified(String articleId) {
        return notifiedUseCase.setArticleId(articleId).createPipeline().toBlocking().single();
    }

    public void retry() {
        resubscribe();
    }

    /**
     * The loaded item goes to the caller's callback before the row at position is redrawn, so the
     * redraw sees the new data.
     */
    public void openItem(int position, AdPlacement placement, NativeAdCallback info) {

        sourceUseCase.withAdPlacement(placement).subscribeNext(item -> {
            info.onResult(item);
            view.refreshItem(position);
        });
    }

    /**
     * The article opens at once. The mark-read request runs alongside and only refreshes the row
     * at position when it finishes.
     */
    public void markRead(FeedEntryEntity entry, int position) {
        Article article = entry.getArticle();

        markReadUseCase.setArticleId(article.getId())
                .subscribeNoScheduling(result -> {
                    view.refreshItem(position);
                });

        view.openArticle(article.getId());
    }

    /**
     * Reads currentSource, so it may only be called after a first page has arrived in
     * NotificationObserver.
     */
    public void subscribe() {
        notificationRepo.setFeedId("1:notification")
                .setLt(currentSource.getTail())
                .subscribeWith(new ListObserver());
    }

    public void refresh() {
        resubscribe();
    }

    // Skips the request when the cursor is the same as for the last request.
    public void resubscribeIfChanged() {
        if (currentSource == null || lastSource == null || !currentSource.equals(lastSource) ) {
            lastSource = currentSource;
            notificationRepo.setFeedId("1:notification")
                    .setLt(currentSource.getTail())
                    .subscribeWith(new ListObserver());
        }
    }

    /**
     * Resets listUseCase and cancels any pending next-page request before fetching the first page
     * again; retry, refresh and resume all start over this way.
     */
    private void resubscribe() {
        listUseCase.reset();
        notificationRepo.cancel();
        subscriptionRepo.setFeedId("1:notification")
                .subscribeWith(new NotificationObserver());
    }

    /**
     * android.R.id.home is the toolbar's Up button; other item ids are ignored.
     */
    public void onHomePressed(int itemId) {
        if (itemId == android.R.id.home) {
            view.close();
        }
    }

    public void resume() {
        resubscribe();
    }

    public void hideContent() {
        view.hideContent();
    }

    public void onPause() {

    }

    /**
     * Only records a notification-screen analytics event; nothing is cleared.
     */
    public void clearAll() {
        tracker.trackNotificationScreen();
    }

    public void attachCallback(AdPlacement callback) {
        tracker.trackAdPlacement(callback);
    }

    /**
     * Handles the first page. It replaces the paging cursor and shows the empty state for an empty
     * list; otherwise it replaces the whole list and scrolls to the top.
     */
    private final class NotificationObserver extends Subscriber<FeedEntity> {
        @Override
        public void onNext(FeedEntity group) {
            if (view == null) return;

            currentSource = group.getEntries().getCursors();
            List ids = group.getEntries().getData();

            if (ids.isEmpty()) {
                view.showEmpty();
                return;
            }

            view.hideEmpty();
            listUseCase.withItems(ids)
                    .subscribeNext(this::onNotificationsLoaded);
        }

        @Override
        public void onError(Throwable t) {
            if (view == null) return;

            notificationRepo.cancel();
            // Both termination paths stop the refresh and progress indicators; only the error path
            // also shows the error state.
            view.stopRefreshing();
            view.hideProgress();
            view.showError();
        }

        @Override
        public void onCompleted() {
            if (view == null) return;

            notificationRepo.cancel();
            view.stopRefreshing();
            view.hideProgress();
        }

        private void onNotificationsLoaded(List items) {
            view.setItems(items);
            view.showList();
            view.scrollToTop();
        }
    }

    /**
     * Handles a next page and appends its items to the list rather than replacing it.
     */
    private final class ListObserver extends Subscriber<app.news.model.IterableFeedEntriesEntity> {
        @Override
        public void onNext(app.news.model.IterableFeedEntriesEntity placement) {
            if (view == null) return;

            String id = placement.getCursors().getTail();
            // The feed has ended when the reply repeats the current tail with no data. For
            // example, with current tail "x" and a reply whose tail is "x" and data is empty, "no
            // more items" is shown and the cursor stays as it was.
            if (currentSource.getTail().equals(id) && placement.getData().isEmpty()) {
                view.hideLoadMoreProgress();
                view.showNoMoreItems();
                return;
            }

            view.showLoadMoreProgress();
            // The cursor advances before the items are converted, so the next subscribe asks for
            // entries after this page.
            currentSource = placement.getCursors();

            listUseCase.withItems(placement.getData())
                    .subscribeWithError(entries -> onListLoaded(entries),
                            t -> onListError(placement, t));
        }

        private void onListLoaded(List items) {
            view.addItems(items);
        }

        /**
         * If conversion fails, the page's raw entries are appended instead, so the page is still
         * shown.
         */
        private void onListError(app.news.model.IterableFeedEntriesEntity placement, Throwable t) {
            view.addItems(placement.getData());
        }

        @Override
        public void onError(Throwable t) {
            if (view == null) return;

            view.showLoadMoreError();
        }

        @Override
        public void onCompleted() {

        }
    }
}
