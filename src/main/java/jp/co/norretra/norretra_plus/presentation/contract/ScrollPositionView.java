package jp.co.norretra.norretra_plus.presentation.contract;

/**
 * Mixes getters with callbacks. getPageIndex pairs with setPageIndex.
 */
public interface ScrollPositionView {
    int getItemCount();

    int getPageIndex();

    boolean isPageVisible();

    void onRefreshing();

    void onScrollEnd();

    void setPageIndex(int i);
}
