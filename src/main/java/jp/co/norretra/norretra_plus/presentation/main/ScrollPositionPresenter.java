package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import jp.co.norretra.norretra_plus.presentation.contract.ScrollPositionView;

public class ScrollPositionPresenter {

    private ScrollPositionView view;
    /**
     * Starts at -1 so the first update runs for any real item count.
     */
    private int lastItemCount = -1;

    public void detachView() {
        view = null;
    }

    public void updateBottomSpace() {
        if (view == null) {
            return;
        }

        // Acts only when the item count has changed since the last update, so repeated calls on
        // the same list do nothing.
        if (lastItemCount != view.getItemCount()) {
            int height = view.getRemainingHeight();
            // A negative remaining height removes the bottom space instead of being set.
            if (height < 0) {
                view.removeBottomSpace();
            } else {
                view.setBottomSpace(height);
            }
            lastItemCount = view.getItemCount();
        }
    }

    public void attachView(@NonNull ScrollPositionView view) {
        this.view = view;
    }
}
