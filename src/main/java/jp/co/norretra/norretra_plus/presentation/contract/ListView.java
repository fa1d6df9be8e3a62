package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.FeedEntryEntity;

import java.util.List;

/**
 * Thirteen no-argument callbacks, then show methods. All four list methods use FeedEntryEntity, and
 * refreshItem takes an int.
 */
public interface ListView {
    void showNoMoreItems();

    void showList();

    void hideProgress();

    void goBack();

    void armLoadMore();

    void showError();

    void showLoadMoreProgress();

    void showEmpty();

    void close();

    void stopRefreshing();

    void showLoadMoreError();

    void hideLoadMoreProgress();

    void hideEmpty();

    void addColumnItems(List<FeedEntryEntity> list);

    void setColumnItems(List<FeedEntryEntity> list);

    void refreshItem(int position);

    void addTopicItems(List<FeedEntryEntity> list);

    void openArticle(String articleId);

    void setTopicItems(List<FeedEntryEntity> list);
}
