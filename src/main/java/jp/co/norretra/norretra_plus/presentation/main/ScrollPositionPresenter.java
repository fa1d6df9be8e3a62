package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import jp.co.norretra.norretra_plus.presentation.contract.ScrollPositionView;

public class ScrollPositionPresenter {

    private ScrollPositionView view;
    /**
     * Starts at -1 so the first restore runs for any real item count.
     */
    private int lastPosition = -1;

    public void detachView() {
        view = null;
    }

    public void restorePosition() {
        if (view == null) {
            return;
        }

        // Acts only when the item count has changed since the last restore, so repeated calls on
        // the same list do nothing.
        if (lastPosition != view.getItemCount()) {
            int index = view.getPageIndex();
            // A negative page index ends scrolling instead of being set.
            if (index < 0) {
                view.onScrollEnd();
            } else {
                view.setPageIndex(index);
            }
            lastPosition = view.getItemCount();
        }
    }

    public void attachView(@NonNull ScrollPositionView view) {
        this.view = view;
    }
}
