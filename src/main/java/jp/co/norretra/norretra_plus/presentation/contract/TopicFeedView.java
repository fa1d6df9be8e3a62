/*
 * Callbacks a topic list screen implements. They match CategoryFeedView's list and load-more
 * methods but carry TopicEntity items, and they open a topic's news feed instead of an article.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.TopicEntity;

import java.util.List;

public interface TopicFeedView {
    void addDummyHeader();

    void hideLoadMoreProgress();

    void showNoMoreItems();

    void armLoadMore();

    void showLoadMoreProgress();

    void showList();

    void showLoadMoreError();

    void setItems(List<TopicEntity> list);

    /**
     * Pairs an TopicEntity with text, the same shape as NewsView.openTopicNewsFeed.
     */
    void openTopicNewsFeed(TopicEntity topic, String superCategoryId);

    void refreshItem(int position);

    void addItems(List<TopicEntity> list);
}
