/*
 * Sets an ObservableFeedFragment's scrollPositionPresenter field directly through package access,
 * with no check and no other effect.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import jp.co.norretra.norretra_plus.presentation.main.ScrollPositionPresenter;

public final class ObservableFeedFragmentInjector {

    public static void setScrollPositionPresenter(ObservableFeedFragment instance, ScrollPositionPresenter scrollPositionPresenter) {
        instance.scrollPositionPresenter = scrollPositionPresenter;
    }

}
