/*
 * Assigns a TopicNewsFeedFragment's adapter, LoadMoreHelper and ListPresenter fields directly
 * through package access, without going through any lifecycle method.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import jp.co.norretra.norretra_plus.presentation.main.ListPresenter;
import jp.co.norretra.norretra_plus.presentation.main.LoadMoreHelper;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

public final class TopicNewsFeedFragmentInjector {

    public static void setAdapter(TopicNewsFeedFragment instance, BinderAdapter<TopicNewsFeedFragment.ItemViewType, ViewType> adapter) {
        instance.adapter = adapter;
    }

    /**
     * The LoadMoreHelper is stored in the field named scrollPresenter. Each setter only assigns
     * and does nothing else.
     */
    public static void setScrollPresenter(TopicNewsFeedFragment instance, LoadMoreHelper scrollPresenter) {
        instance.scrollPresenter = scrollPresenter;
    }

    public static void setPresenter(TopicNewsFeedFragment instance, ListPresenter presenter) {
        instance.presenter = presenter;
    }

}
