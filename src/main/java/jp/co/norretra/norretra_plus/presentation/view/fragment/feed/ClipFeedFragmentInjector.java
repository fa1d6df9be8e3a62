/*
 * Writes the adapter and presenter straight into ClipFeedFragment's package-visible fields; each
 * setter only assigns, so the caller must supply both before the fragment uses them.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import jp.co.norretra.norretra_plus.presentation.main.BookmarkPresenter;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

/**
 * Sets the injected fields of {@link ClipFeedFragment}.
 */
public final class ClipFeedFragmentInjector {

    public static void setAdapter(ClipFeedFragment target, BinderAdapter<ClipFeedFragment.ClipFeedViewType, ViewType> adapter) {
        target.adapter = adapter;
    }

    public static void setPresenter(ClipFeedFragment target, BookmarkPresenter presenter) {
        target.presenter = presenter;
    }
}
