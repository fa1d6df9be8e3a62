package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.FeedTab;
import app.news.model.NotificationItem;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

/**
 * Feed tab contract. setPageIndex also appears on ScrollPositionView, with the same signature.
 */
public interface FeedTabView {
    void appendFeeds(List<FeedTab> list);

    void hideEmptyState();

    void hideLoadingMore();

    void onPaused();

    void onRetry();

    void scrollToPosition(int i);

    void setColor(int i);

    void setColumnCount(int i);

    void setPageIndex(int i);

    void setSpan(int i);

    void showCategory(FeedType feedType);

    void showCount(int i);

    void showEmptyState();

    void showFeeds(List<FeedTab> list);

    void showHeaderInfo(NotificationItem notificationItem);

    void showLabel(int i);

    void showTitle(String str);

    void showSwipeRefresh();

    void showTopStories(List<FeedTab> list);

    void showLoadingMore();

    void onBack();

    void onFocus();

    void onRefresh();

    void onLoadMore();

    void showMessage(String str);

    void showCarousel(NotificationItem notificationItem);

    void replaceFeeds(List<FeedTab> list);

    /**
     * Takes an index as well as a list. appendFeeds, replaceFeeds and showFeeds take only the
     * list.
     */
    void insertFeeds(int i, List<FeedTab> list);
}
