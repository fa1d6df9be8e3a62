/*
 * Screen-side methods for the tabbed feed host: managing the list of FeedTab pages, scroll-driven
 * translations, refresh and error state, a notification banner, and navigation to settings, web
 * pages and articles.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.FeedTab;
import app.news.model.NotificationItem;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

/**
 * Feed tab contract.
 */
public interface FeedTabView {
    void updateFeeds(List<FeedTab> list);

    void hideError();

    void stopRefreshing();

    void openSettings();

    void showUpdateDialog();

    /**
     * translateToolbar, translateBackground, translateShadow, translateTabs, translateHeaderImage
     * and alignPages all take the same scrollY int.
     */
    void translateToolbar(int scrollY);

    void translateBackground(int scrollY);

    void translateShadow(int scrollY);

    void setPageIndex(int i);

    void translateTabs(int scrollY);

    void selectFeed(FeedType feedType);

    void alignPages(int scrollY);

    void showError();

    void showFeeds(List<FeedTab> list);

    void setNotificationClickListener(NotificationItem notificationItem);

    void translateHeaderImage(int scrollY);

    void openArticleFromFragment(String url);

    void showTutorial();

    void insertFeedsAtCurrentPage(List<FeedTab> list);

    void showRefreshing();

    void hideNotification();

    void showReviewDialog();

    void refreshPages();

    void openNotificationFeed();

    void openWebPage(String url);

    /**
     * showNotification and setNotificationClickListener both take a NotificationItem, while
     * hideNotification takes none.
     */
    void showNotification(NotificationItem notificationItem);

    void replaceFeeds(List<FeedTab> list);

    /**
     * Takes an index as well as a list. updateFeeds, replaceFeeds and showFeeds take only the
     * list.
     */
    void insertFeeds(int i, List<FeedTab> list);
}
