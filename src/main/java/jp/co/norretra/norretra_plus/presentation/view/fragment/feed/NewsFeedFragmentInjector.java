/*
 * Assigns NewsFeedFragment's three injected fields, the adapter, the ItemListPresenter loader and
 * the NewsPresenter, by direct package field access.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import jp.co.norretra.norretra_plus.presentation.main.NewsPresenter;
import jp.co.norretra.norretra_plus.presentation.main.ItemListPresenter;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

public final class NewsFeedFragmentInjector {

    public static void setAdapter(NewsFeedFragment instance, BinderAdapter<NewsFeedFragment.NewsFeedSection, ViewType> adapter) {
        instance.adapter = adapter;
    }

    /**
     * The ItemListPresenter is stored as loader, the field that handles related-article items and
     * ad loads.
     */
    public static void setLoader(NewsFeedFragment instance, ItemListPresenter loader) {
        instance.loader = loader;
    }

    public static void setPresenter(NewsFeedFragment instance, NewsPresenter presenter) {
        instance.newsPresenter = presenter;
    }

}
