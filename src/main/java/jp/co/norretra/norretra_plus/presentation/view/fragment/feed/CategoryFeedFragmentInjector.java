/*
 * Static setters that write CategoryFeedFragment's package-private adapter and presenter fields
 * directly, which requires this class to share the fragment's package.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import jp.co.norretra.norretra_plus.presentation.main.ItemListPresenter;
import jp.co.norretra.norretra_plus.presentation.main.LoadMoreHelper;
import jp.co.norretra.norretra_plus.presentation.main.TopicPresenter;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

public final class CategoryFeedFragmentInjector {

  /**
   * No setter checks its argument, and a second call overwrites the field; the adapter must be set
   * before onCreateView and the presenters before onViewCreated.
   */
  public static void setAdapter(CategoryFeedFragment injectionTarget, BinderAdapter<CategoryFeedFragment.CategoryFeedViewType, ViewType> adapter) {
    injectionTarget.adapter = adapter;
  }

  public static void setFeedPresenter(CategoryFeedFragment injectionTarget, TopicPresenter feedPresenter) {
    injectionTarget.feedPresenter = feedPresenter;
  }

  public static void setScrollPresenter(CategoryFeedFragment injectionTarget, LoadMoreHelper scrollPresenter) {
    injectionTarget.scrollPresenter = scrollPresenter;
  }

  public static void setCategoryPresenter(CategoryFeedFragment injectionTarget, ItemListPresenter categoryPresenter) {
    injectionTarget.categoryPresenter = categoryPresenter;
  }
}
