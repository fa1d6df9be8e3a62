/*
 * Static setters that assign TopicFeedFragment's package-private adapter and presenter fields,
 * which requires this class to share the fragment's package.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import jp.co.norretra.norretra_plus.presentation.main.ArticleListPresenter;
import jp.co.norretra.norretra_plus.presentation.main.LoadMoreHelper;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

public final class TopicFeedFragmentInjector {

  /**
   * No setter checks its argument, and each call overwrites the field; the adapter must be set
   * before onCreateView.
   */
  public static void setAdapter(TopicFeedFragment injectionTarget, BinderAdapter<TopicFeedFragment.TopicFeedViewType, ViewType> adapter) {
    injectionTarget.adapter = adapter;
  }

  public static void setScrollPresenter(TopicFeedFragment injectionTarget, LoadMoreHelper scrollPresenter) {
    injectionTarget.scrollPresenter = scrollPresenter;
  }

  public static void setFeedPresenter(TopicFeedFragment injectionTarget, ArticleListPresenter feedPresenter) {
    injectionTarget.feedPresenter = feedPresenter;
  }
}
