package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import jp.co.norretra.norretra_plus.presentation.main.BookmarkPresenter;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderFactory;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

/**
 * Sets the injected fields of {@link ClipFeedFragment}.
 */
public final class NewsFeedFieldSetter {

    /**
     * Assigns the adapter field directly; the target's field must not be private for this to
     * compile.
     */
    public static void setPresenterListener(ClipFeedFragment target, BinderFactory<ClipFeedFragment.ClipFeedViewType, ViewType> field) {
        target.adapter = field;
    }

    /**
     * Sets the bookmark presenter that the feed uses.
     */
    public static void setCallbacks(ClipFeedFragment target, BookmarkPresenter field) {
        target.presenter = field;
    }
}
