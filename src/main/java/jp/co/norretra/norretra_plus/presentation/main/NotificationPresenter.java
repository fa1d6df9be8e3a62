package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.client.core.domain.AdGroup;
import app.news.client.core.domain.AdItemEntry;
import app.news.client.core.domain.Article;
import app.news.client.core.domain.NotificationPage;
import app.news.client.core.domain.PageCursor;
import app.news.client.core.domain.ad.AdPlacement;
import app.news.client.core.domain.usecase.DefaultObserver;
import app.news.client.core.domain.usecase.article.ArticleActionUseCase;
import app.news.client.core.domain.usecase.article.ArticleListUseCase;
import app.news.client.core.domain.usecase.history.HomeUseCase;
import app.news.client.core.domain.usecase.history.ReadCheckUseCase;
import app.news.client.core.domain.usecase.history.ReadHistoryUseCase;
import app.feed.request.FeedByIdRequest;
import app.feed.request.FeedItemRequest;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.listener.AdClickInfo;
import jp.co.norretra.norretra_plus.presentation.view.NotificationFeedView;

/**
 * Loads the notification list, then pages on through a cursor kept in currentSource.
 */
public class NotificationPresenter {

    private NotificationFeedView view;

    private final FeedItemRequest subscriptionRepo;
    private final FeedByIdRequest notificationRepo;
    private final ArticleActionUseCase sourceUseCase;
    private final ArticleListUseCase listUseCase;
    private final HomeUseCase itemUseCase;
    private final ReadHistoryUseCase markReadUseCase;
    private final ReadCheckUseCase notifiedUseCase;
    private final AnalyticsTracker tracker;
    /**
     * lastSource holds the cursor of the last request made by resubscribeIfChanged, so a repeat of
     * the same cursor can be skipped.
     */
    private PageCursor lastSource;
    private PageCursor currentSource;

    NotificationPresenter(FeedItemRequest subscriptionRepo,
                          FeedByIdRequest notificationRepo,
                          ArticleActionUseCase sourceUseCase,
                          ArticleListUseCase listUseCase,
                          HomeUseCase itemUseCase,
                          ReadHistoryUseCase markReadUseCase,
                          ReadCheckUseCase notifiedUseCase,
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
        this.subscriptionRepo.dispose();
        this.notificationRepo.dispose();
        this.listUseCase.dispose();
        this.itemUseCase.dispose();
        this.view = null;
    }

    /**
     * Blocks the calling thread until the check returns its result.
     */
    public boolean isNotified(String articleId) {
        return notifiedUseCase.withParams(articleId).buildObservable().N().b();
    }

    public void retry() {
        resubscribe();
    }

    public void openItem(int position, AdPlacement placement, AdClickInfo info) {

        sourceUseCase.loadAd(placement).execute(item -> {
            info.setItem(item);
            view.refreshItem(position);
        });
    }

    /**
     * The article opens right away; the row is refreshed only once the read mark has been stored.
     */
    public void markRead(AdItemEntry entry, int position) {
        Article article = entry.getArticle();

        markReadUseCase.withParams(article.getId())
                .executeAndThen(result -> {
                    view.refreshItem(position);
                });

        view.openArticle(article.getId());
    }

    /**
     * Needs currentSource, so it must run only after NotificationObserver has delivered a first
     * page.
     */
    public void subscribe() {
        notificationRepo.withParams("1:notification")
                .after(currentSource.getKey())
                .subscribe(new ListObserver());
    }

    public void refresh() {
        resubscribe();
    }

    // Skips the request when the cursor is the same as for the last request.
    public void resubscribeIfChanged() {
        // A null on either side counts as changed. If currentSource is null, the key lookup in the
        // request below fails.
        if (currentSource == null || lastSource == null || !currentSource.equals(lastSource) ) {
            lastSource = currentSource;
            notificationRepo.withParams("1:notification")
                    .after(currentSource.getKey())
                    .subscribe(new ListObserver());
        }
    }

    /**
     * Clears the list state and drops any paging request before loading again from the first page.
     */
    private void resubscribe() {
        listUseCase.reset();
        notificationRepo.dispose();
        subscriptionRepo.withParams("1:notification")
                .subscribe(new NotificationObserver());
    }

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

    public void clearAll() {
        tracker.trackClearAll();
    }

    public void attachCallback(AdPlacement callback) {
        tracker.trackAd(callback);
    }

    /**
     * Gets the first page; its cursor becomes the starting point for later paging.
     */
    private final class NotificationObserver extends DefaultObserver<AdGroup> {
        @Override
        public void onNext(AdGroup group) {
            // The view may be gone once dispose has run; every callback returns early in that
            // case.
            if (view == null) return;

            currentSource = group.getPage().getCursor();
            List ids = group.getPage().getItems();

            // An empty first page shows the empty state and loads no article details.
            if (ids.isEmpty()) {
                view.showEmpty();
                return;
            }

            view.hideEmpty();
            listUseCase.withParams(ids)
                    .execute(this::onNotificationsLoaded);
        }

        @Override
        public void onError(Throwable t) {
            if (view == null) return;

            // Stops any paging request left running from the earlier list once this load ends.
            notificationRepo.dispose();
            view.stopRefreshing();
            view.hideProgress();
            view.showError();
        }

        @Override
        public void onComplete() {
            if (view == null) return;

            notificationRepo.dispose();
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
     * Gets further pages and adds them to the end of the list.
     */
    private final class ListObserver extends DefaultObserver<NotificationPage> {
        @Override
        public void onNext(NotificationPage placement) {
            if (view == null) return;

            String id = placement.getCursor().getKey();
            // A page with the same cursor key and no items means the end has been reached.
            if (currentSource.getKey().equals(id) && placement.getItems().isEmpty()) {
                view.hideLoadMoreProgress();
                view.showNoMoreItems();
                return;
            }

            view.showLoadMoreProgress();
            currentSource = placement.getCursor();

            listUseCase.withParams(placement.getItems())
                    .executeCatching(entries -> onListLoaded(entries),
                            t -> onListError(placement, t));
        }

        private void onListLoaded(List items) {
            view.addItems(items);
        }

        /**
         * When details fail to load, the page's raw items are added in their place so the page is
         * not dropped.
         */
        private void onListError(NotificationPage placement, Throwable t) {
            view.addItems(placement.getItems());
        }

        @Override
        public void onError(Throwable t) {
            if (view == null) return;

            view.showLoadMoreError();
        }

        @Override
        public void onComplete() {

        }
    }
}
