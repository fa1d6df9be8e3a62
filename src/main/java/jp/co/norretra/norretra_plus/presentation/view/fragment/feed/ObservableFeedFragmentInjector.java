package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import jp.co.norretra.norretra_plus.presentation.main.ScrollPositionPresenter;

public final class ObservableFeedFragmentInjector {

    /**
     * Assigns the presenter field declared in ObservableFeedFragment directly.
     */
    public static void setHelper(ObservableFeedFragment instance, ScrollPositionPresenter helper) {
        instance.presenter = helper;
    }

}
