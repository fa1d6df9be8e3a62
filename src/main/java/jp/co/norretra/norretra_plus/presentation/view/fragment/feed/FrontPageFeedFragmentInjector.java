/*
 * Assigns FrontPageFeedFragment's injected adapter and presenter fields directly through package
 * access, without going through onAttach.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import jp.co.norretra.norretra_plus.presentation.main.RelatedArticlesPresenter;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

public final class FrontPageFeedFragmentInjector {

    /**
     * A plain assignment with no null check that replaces any value already set.
     */
    public static void setAdapter(FrontPageFeedFragment instance, BinderAdapter<FrontPageFeedFragment.FrontPageSection, ViewType> adapter) {
        instance.adapter = adapter;
    }

    public static void setPresenter(FrontPageFeedFragment instance, RelatedArticlesPresenter presenter) {
        instance.frontPagePresenter = presenter;
    }

}
