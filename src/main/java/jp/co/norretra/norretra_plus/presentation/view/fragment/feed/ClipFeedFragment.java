/*
 * Shows saved clips as a RecyclerView with a header, a clip section and a bottom row, ordered by
 * ClipFeedViewType. Injection in onAttach supplies the adapter and BookmarkPresenter, and
 * onCreateView installs the adapter. onViewCreated attaches the presenter, requests the bookmarks
 * and adds the bottom row. onResume requests a refresh on every resume, onDestroyView detaches the
 * presenter, and the presenter answers through showBookmarks and openArticle.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.news.model.Article;
import jp.satorufujiwara.binder.Section;
import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.presentation.main.BookmarkPresenter;
import jp.co.norretra.norretra_plus.presentation.contract.BookmarkView;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.DummyFeedBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.DummyHeaderBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ItemBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NewsSingleBinder;

/**
 * Lists saved clips. Tapping an item marks it read and opens it, and the list is reloaded on every
 * resume.
 */
public class ClipFeedFragment extends ObservableFeedFragment implements BookmarkView {

    /**
     * Package-private and never assigned in this class; the injection call in onAttach comes
     * before onCreateView, which needs adapter.
     */
    BinderAdapter<ClipFeedViewType, ViewType> adapter;
    BookmarkPresenter presenter;

    /**
     * The row id is ignored; only the clicked Article reaches presenter.onBookmarkClick.
     */
    private void onClipClicked(Article article, int id) {
        presenter.onBookmarkClick(article);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().injectClipFeed(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setupRecyclerView();
        return v;
    }

    public static ClipFeedFragment newInstance() {
        return new ClipFeedFragment();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override public void onRefreshing() {
        presenter.refreshBookmarks();
    }

    @Override public boolean hasBottomSpace() {
        return adapter.getSectionItemCount(ClipFeedViewType.BOTTOM_SPACE) > 0;
    }

    @Override public void setBottomSpace(int size) {
        // The empty flag reflects the item count at the moment of the call; the DummyFeedBinder in
        // BOTTOM_SPACE receives the size, the CLIP empty-feed type and that flag.
        boolean emptyFeed = getItemCount() == 0;
        DummyFeedBinder binder = new DummyFeedBinder(requireActivity(), size, DummyFeedBinder.EmptyFeedType.CLIP, emptyFeed);
        adapter.replace(ClipFeedViewType.BOTTOM_SPACE, binder);
    }

    @Override public void removeBottomSpace() {
        adapter.clear(ClipFeedViewType.BOTTOM_SPACE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onViewCreated in the fragment lifecycle, so the first appearance
        // requests both loadBookmarks and refreshBookmarks.
        presenter.refreshBookmarks();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before loadBookmarks so its result can be delivered to
        // showBookmarks.
        presenter.attachView(this);
        presenter.loadBookmarks();
        setBottomSpace(ScreenUtils.getBottomSpaceHeight(getContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter attached in onViewCreated is detached with the view it calls back into.
        presenter.detachView();
    }

    @Override
    public void showBookmarks(List<Article> articles) {
        // Rebuilds the whole NEWS_CLIP section from the list; an empty list leaves that section
        // empty while the header and bottom row stay.
        List<RecyclerBinder<ViewType>> binders = new ArrayList<>();
        for (Article article : articles) {
            ItemBinder binder = new NewsSingleBinder(requireActivity(), article);
            binder.setListener(id -> onClipClicked(article, id));
            // The filter returns true for every clip row.
            binder.setFilter(id -> true);
            binders.add(binder);
        }
        adapter.replaceAll(ClipFeedViewType.NEWS_CLIP, binders);
    }

    @Override public void openArticle(String articleId) {
        navigator.openArticle(requireActivity(), articleId);
    }

    @Override public void addDummyHeader() {
        adapter.add(ClipFeedViewType.DUMMY_HEADER, new DummyHeaderBinder(requireActivity()));
    }

    /**
     * position() returns ordinal(), so the sections appear as header, clips, bottom row, in
     * declaration order.
     */
    enum ClipFeedViewType implements Section {

        DUMMY_HEADER,
        NEWS_CLIP,
        BOTTOM_SPACE;

        @Override
        public int position() {
            return ordinal();
        }
    }
}
