/*
 * Callbacks a category feed screen implements. They replace or append FeedEntryEntity lists,
 * refresh one position, show the load-more states (armed, in progress, error, no more items) and
 * open an article with its category.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.FeedEntryEntity;

import java.util.List;

public interface CategoryFeedView {
    void showNoMoreItems();

    void showList();

    void hideLoadMoreProgress();

    void armLoadMore();

    void setItems(List<FeedEntryEntity> list);

    void openArticleFromFragmentWithCategory(String str, String str2);

    void showLoadMoreProgress();

    void refreshItem(int position);

    void addDummyHeader();

    void openArticleWithCategory(String str, String str2);

    void showLoadMoreError();

    void addItems(List<FeedEntryEntity> list);
}
