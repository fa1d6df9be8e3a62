package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.FeedEntryEntity;

import java.util.List;

public interface NotificationFeedView {
    void addItems(List<FeedEntryEntity> list);

    void showList();

    void hideProgress();

    void showEmpty();

    void hideLoadMoreProgress();

    void showNoMoreItems();

    void hideEmpty();

    void showLoadMoreProgress();

    void hideContent();

    void close();

    void showError();

    void scrollToTop();

    void showLoadMoreError();

    void stopRefreshing();

    /**
     * Takes a position as an int, while openArticle takes text. Both list methods use FeedEntryEntity.
     */
    void refreshItem(int position);

    void openArticle(String articleId);

    void setItems(List<FeedEntryEntity> list);
}
