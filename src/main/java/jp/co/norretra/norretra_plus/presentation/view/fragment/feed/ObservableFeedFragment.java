/*
 * Base fragment for a feed list whose scroll position drives a collapsing header in the host
 * activity: scroll events from the ObservableRecyclerView become one pixel position, handed to the
 * host's ScrollListener through updateScrollPosition. onCreateView binds the views, reads the
 * header and tab heights, builds a layout manager that asks ScrollPositionPresenter to update the
 * bottom space after layout, and restores any offset stored under "KEY_SCROLL_Y" by saveScrollY.
 * The host listener is set in onAttach, the presenter is attached in onViewCreated and detached in
 * onDestroy, and view bindings are released in onDestroyView.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.ScrollListener;
import jp.co.norretra.norretra_plus.presentation.contract.ScrollPositionView;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.main.ScrollPositionPresenter;
import jp.co.norretra.norretra_plus.presentation.view.adapter.layout_manager.PreLoadLayoutManager;
import jp.co.norretra.norretra_plus.presentation.view.fragment.BaseFragment;

/**
 * Base for header-scrolling feed lists: it reports every scroll position to the host through
 * ScrollListener, so the host must implement that interface (enforced in onAttach).
 */
public abstract class ObservableFeedFragment extends BaseFragment implements ObservableScrollViewCallbacks, ScrollPositionView {
    @BindView(R.id.recycler_view)
    protected ObservableRecyclerView recyclerView;

    /**
     * Not assigned in this class; it must be set before onViewCreated attaches it and before the
     * first layout pass calls updateBottomSpace.
     */
    ScrollPositionPresenter scrollPositionPresenter;

    /**
     * Pixel sizes read in onCreateView; onScrollChanged reports headerHeight once the top rows are
     * off screen and adds tabHeight to the raw scroll otherwise.
     */
    protected int headerHeight;
    protected int tabHeight;

    /**
     * Created in onCreateView; onScrollChanged reads it, so it must exist before scroll callbacks
     * arrive.
     */
    protected LinearLayoutManager layoutManager;

    private Unbinder unbinder;

    private ScrollListener scrollCallbacks;

    /**
     * Restores a saved offset modulo the header height: offset 500 with header 300 places item 0
     * at -200 px, then reports the full 500 so the host header matches. It runs as a global-layout
     * callback, so isAdded stops it after the fragment has left its activity.
     */
    private void scrollToSavedOffset(int offset) {
        if (!isAdded()) {
            return;
        }

        final int maxHeaderHeight = getResources().getDimensionPixelSize(R.dimen.flexible_header_height);
        final int additionalOffset = offset % maxHeaderHeight;

        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm != null && lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            llm.scrollToPositionWithOffset(0, -additionalOffset);
            updateScrollPosition(offset);
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        int firstVisibleIndex = layoutManager.findFirstCompletelyVisibleItemPosition();

        // Rows 0 and 1 completely visible mean the top of the list is on screen; NO_POSITION (-1)
        // also counts. Example: scrollY 40 with tabHeight 48 reports 88, while a scrolled-away top
        // reports headerHeight.
        boolean fullyVisible = firstVisibleIndex < 2;

        int reportedScrollY = fullyVisible ? scrollY + tabHeight : headerHeight;
        // The value is computed first, but nothing reaches the host once the view is gone.
        if (getView() == null) {
            return;
        }
        updateScrollPosition(reportedScrollY);
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Splits a pixel offset into an item index and an in-item offset, using the first child's
     * height for every row. Only offsets beyond headerHeight are split: 950 with 400 px rows gives
     * item 2 at -150; otherwise item 0 is moved by -offsetY. Nothing happens without a view or a
     * laid-out child.
     */
    public void scrollToOffset(int offsetY, int headerHeight) {
        if (getView() == null) {
            return;
        }

        View firstChild = recyclerView.getChildAt(0);
        if (firstChild == null) {
            return;
        }

        int itemHeight = firstChild.getHeight();
        int skip = 0;
        if (headerHeight < offsetY) {
            skip = offsetY / itemHeight;
            offsetY = offsetY % itemHeight;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            linearLayoutManager.scrollToPositionWithOffset(skip, -offsetY);
        }
    }

    /**
     * scrollCallbacks comes from onAttach, which precedes the calls in onCreateView.
     */
    public void updateScrollPosition(int scrollPosition) {
        scrollCallbacks.onScrollChanged(scrollPosition, recyclerView);
    }

    /**
     * Children are fetched by view index i, which equals adapter position i only while the first
     * laid-out child is position 0. Example: recycler 1000 px, tab 48, five items whose three
     * middle rows are 200 px each gives 1000 - 648 = 352; the result goes negative when rows
     * overflow.
     */
    @Override
    public int getRemainingHeight() {
        int outerHeight = DimensionHelper.getPixelSize(getContext(), R.dimen.tab_height);
        int totalHeight = 0;

        if (1 < recyclerView.getAdapter().getItemCount()) {
            for (int i = 1; i < recyclerView.getAdapter().getItemCount() - 1; i++) {
                //先頭と最後以外のindexを高さに加算
                View child = recyclerView.getChildAt(i);
                if (child != null) {
                    totalHeight += child.getHeight();
                }
            }
        }

        return recyclerView.getHeight() - (outerHeight + totalHeight);
    }

    public void refreshAdapter() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Feed items exclude one leading row, plus a trailing footer row when hasBottomSpace() is true.
     */
    @Override
    public int getItemCount() {
        // Example: 12 adapter rows with bottom space give 10 feed items.
        int feedCount = 0;
        if (hasBottomSpace()) {
            feedCount = 2;
        } else {
            feedCount = 1;
        }
        return recyclerView.getAdapter().getItemCount() - feedCount;
    }

    /**
     * Reuses existing arguments so other keys survive; negative values are dropped, leaving any
     * earlier saved offset in place.
     */
    public void saveScrollY(int scrollY) {
        Bundle bundle;
        if (getArguments() == null) {
            bundle = new Bundle();
        } else {
            bundle = getArguments();
        }

        if (scrollY >= 0) {
            bundle.putInt("KEY_SCROLL_Y", scrollY);
            setArguments(bundle);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement ScrollListener fails here at attach time rather than
            // on the first scroll.
            scrollCallbacks = (ScrollListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Context must implement OnScrollChangedListener.");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        unbinder = ButterKnife.bind(this, view);

        // onScrollChanged and scrollToSavedOffset depend on these sizes.
        headerHeight = getResources().getDimensionPixelSize(R.dimen.flexible_header_height);
        tabHeight = DimensionHelper.getPixelSize(getContext(), R.dimen.tab_height);

        recyclerView.setScrollViewCallbacks(this);
        recyclerView.setTouchInterceptionViewGroup((ViewGroup) view.findViewById(R.id.fragment_root));

        // Each layout pass registers a global-layout callback, so the presenter recomputes the
        // bottom space after rows have been measured.
        layoutManager = new PreLoadLayoutManager(getContext()) {
            private void notifyLayoutComplete() {
                scrollPositionPresenter.updateBottomSpace();
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                ScrollUtils.addOnGlobalLayoutListener(recyclerView, this::notifyLayoutComplete);
            }
        };

        // With a saved offset the host is told it at once and the list scrolls to it after the
        // first layout, when children exist; without one the host is reset to 0.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("KEY_SCROLL_Y")) {
            final int scrollOffset = bundle.getInt("KEY_SCROLL_Y", 0);
            ScrollUtils.addOnGlobalLayoutListener(recyclerView, () -> scrollToSavedOffset(scrollOffset));
            updateScrollPosition(scrollOffset);
        } else {
            updateScrollPosition(0);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only when the fragment itself ends, not with each view.
        scrollPositionPresenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recyclerView; later callbacks must check getView, as onScrollChanged and
        // scrollToOffset do.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached only after the view exists, so presenter calls reach a built view.
        scrollPositionPresenter.attachView(this);
    }
}
