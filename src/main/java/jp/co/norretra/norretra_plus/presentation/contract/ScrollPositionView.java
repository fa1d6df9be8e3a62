package jp.co.norretra.norretra_plus.presentation.contract;

/**
 * Mixes getters with callbacks. getRemainingHeight gives the height that setBottomSpace fills.
 */
public interface ScrollPositionView {
    int getItemCount();

    int getRemainingHeight();

    boolean hasBottomSpace();

    void onRefreshing();

    void removeBottomSpace();

    void setBottomSpace(int height);
}
