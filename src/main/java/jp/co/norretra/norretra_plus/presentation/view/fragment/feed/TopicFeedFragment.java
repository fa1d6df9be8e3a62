/*
 * Shows a topic list tab as a RecyclerView whose rows fall into TopicFeedViewType sections of a
 * BinderAdapter. Each topic becomes one TopicBinder, and each ad entry one AdMobTopicBinder.
 * onAttach injects the adapter, ArticleListPresenter and LoadMoreHelper, and onCreateView installs
 * the adapter and builds the scroll listener. onViewCreated attaches both presenters and searches
 * with the identifier from the arguments. The presenters call back to replace or append topics and
 * to show, hide or fail the loading row, while showList and showNoMoreItems register and
 * unregister the listener that feeds scrollPresenter.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.news.model.TopicEntity;
import topic.model.variant.PrTopicEntity;
import topic.model.code.AdPlacement;
import topic.model.code.AdProvider;
import jp.satorufujiwara.binder.Section;
import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.NativeAdCallback;
import jp.co.norretra.norretra_plus.presentation.main.ArticleListPresenter;
import jp.co.norretra.norretra_plus.presentation.main.LoadMoreHelper;
import jp.co.norretra.norretra_plus.presentation.contract.LoadMoreView;
import jp.co.norretra.norretra_plus.presentation.contract.TopicFeedView;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.DummyHeaderBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ItemBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.LoadingMoreBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.SpaceBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.TopicBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.AdMobTopicBinder;

/**
 * Feed tab that lists topics and ad entries in sections keyed by TopicFeedViewType, with paging
 * driven by scroll position and a trailing loading or error row.
 */
public class TopicFeedFragment extends ObservableFeedFragment implements TopicFeedView, LoadMoreView {

    /**
     * Created in setupRecyclerView; registered only by showList and unregistered by
     * showNoMoreItems.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Set by TopicFeedFragmentInjector during onAttach, so it is null before that point.
     */
    BinderAdapter<TopicFeedViewType, ViewType> adapter;
    /**
     * Package-private, like feedPresenter, because TopicFeedFragmentInjector assigns both; they
     * are attached in onViewCreated and detached in onDestroy.
     */
    LoadMoreHelper scrollPresenter;
    ArticleListPresenter feedPresenter;

    @Override
    public void loadNextPage() {
        // The paging request goes to feedPresenter.refresh(), while the retry row calls loadFeed()
        // and onRefreshing calls reloadPage().
        feedPresenter.refresh();
    }

    @Override
    public void setItems(List<TopicEntity> topics) {
        // Replaces only the TOPICS section; every topic yields exactly one binder, so topic index
        // and row index within TOPICS match.
        adapter.replaceAll(TopicFeedViewType.TOPICS, createBinders(topics));
    }

    @Override
    public void addItems(List<TopicEntity> topics) {
        // Appends after the existing topics; the loading row and bottom space stay after them
        // because of section order.
        adapter.addAll(TopicFeedViewType.TOPICS, createBinders(topics));
    }

    @Override
    public void refreshItem(int position) {
        // position counts rows across all sections, so any dummy header rows shift the topic rows.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void addDummyHeader() {
        adapter.add(TopicFeedViewType.DUMMY_HEADER, new DummyHeaderBinder(requireActivity()));
    }

    @Override public void openTopicNewsFeed(TopicEntity topic, String superCategoryId) {
        navigator.openTopicNewsFeed(requireActivity(), topic, superCategoryId);
    }

    @Override
    public void armLoadMore() {
        scrollPresenter.arm();
    }

    @Override
    public void showLoadMoreProgress() {
        // Replace rather than add keeps at most one loading row; the error row from
        // showLoadMoreError() takes the same slot.
        adapter.replace(TopicFeedViewType.LOADING_MORE, new LoadingMoreBinder(requireActivity(), LoadingMoreBinder.LoadingState.PROGRESS_BAR));
    }

    @Override
    public void hideLoadMoreProgress() {
        adapter.clear(TopicFeedViewType.LOADING_MORE);
    }

    @Override
    public void showLoadMoreError() {
        ItemBinder binder = new LoadingMoreBinder(requireActivity(), LoadingMoreBinder.LoadingState.ERROR_MESSAGE);
        // A retry tap ignores the row id and calls feedPresenter.loadFeed().
        binder.setListener(this::retryLoadingMore);
        adapter.replace(TopicFeedViewType.LOADING_MORE, binder);
    }

    @Override
    public void showNoMoreItems() {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void showList() {
        // Removing first keeps a single registration when showList is called more than once.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    private void retryLoadingMore(int id) {
        feedPresenter.loadFeed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs in onAttach so the adapter exists before onCreateView hands it to the RecyclerView.
        getFragmentComponent().injectTopicFeed(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setupRecyclerView();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenters are detached only when the fragment is destroyed, not when its view is.
        feedPresenter.detach();
        scrollPresenter.detach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both presenters are attached before search, so its results can reach the view.
        feedPresenter.attach(this);
        scrollPresenter.attach(this);
        // newInstance stores the identifier under this key; for a fragment created without those
        // arguments, getArguments() returns null here.
        String identifier = getArguments().getString("arg_feed_tab_identifier");
        feedPresenter.search(identifier);
        setBottomSpace(ScreenUtils.getBottomSpaceHeight(getContext()));
    }

    /**
     * isPr() marks ad entries, and the thumbnail source picks the placement: D1 for AD_MOB_JX and
     * D2 for any other provider, so a JX ad row reports both its request and its click under D1.
     */
    private List<RecyclerBinder<ViewType>> createBinders(List<TopicEntity> topics) {
        List<RecyclerBinder<ViewType>> binders = new ArrayList<>();
        for (TopicEntity topic : topics) {
            RecyclerBinder<ViewType> binder;
            // Every ad entry is cast to PrTopicEntity; an ad entry of any other class throws
            // ClassCastException.
            if (topic.isPr()) {
                AdMobTopicBinder adMobBinder = new AdMobTopicBinder(requireActivity());
                PrTopicEntity feedItem = (PrTopicEntity) topic;
                AdProvider provider = feedItem.getThumbnailSource();
                AdPlacement placement = provider.equals(AdProvider.AD_MOB_JX) ? AdPlacement.D1 : AdPlacement.D2;
                // Both lambdas capture the same placement, so a row's ad request and its click use
                // one placement.
                adMobBinder.setAdRequester((id, adCallback) -> onAdRequested(placement, id, adCallback));
                // The click callback records the ad placement for tracking; it does not open
                // anything.
                adMobBinder.setClickListener(() -> onAdClicked(placement));
                binder = adMobBinder;
            } else {
                TopicBinder topicBinder = new TopicBinder(requireActivity(), topic);
                // The lambda captures this topic, so the click handler receives the entry the row
                // was built from, along with the row id.
                topicBinder.setListener(id -> onTopicClick(topic, id));
                binder = topicBinder;
            }
            binders.add(binder);
        }
        return binders;
    }

    /**
     * Called when an ad binder needs content; passes the row id, the placement and the callback to
     * feedPresenter.openItem.
     */
    private void onAdRequested(AdPlacement placement, int id, NativeAdCallback adCallback) {
        feedPresenter.openItem(id, placement, adCallback);
    }

    private void onAdClicked(AdPlacement placement) {
        feedPresenter.track(placement);
    }

    /**
     * Only records the selection through trackSelection; the row id is unused.
     */
    private void onTopicClick(TopicEntity topic, int id) {
        feedPresenter.trackSelection(topic);
    }

    /**
     * Stores the identifier with putSerializable under the key that onViewCreated reads with
     * getString.
     */
    public static TopicFeedFragment newInstance(@NonNull String identifier) {
        TopicFeedFragment fragment = new TopicFeedFragment();
        Bundle args = new Bundle();
        args.putSerializable("arg_feed_tab_identifier", identifier);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);

        // Each scroll passes the visible child count, total item count and first visible position;
        // for instance, 5 visible rows out of 30 with the first at 24 arrive as (5, 30, 24).
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                int visibleItemCount = rv.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();
                scrollPresenter.onScroll(visibleItemCount, totalItemCount, firstVisibleItemPos);
            }
        };
        // The adapter is set after the listener is built, but the listener is attached only when
        // showList is called.
        recyclerView.setAdapter(adapter);
    }

    @Override public void onRefreshing() {
        feedPresenter.reloadPage();
        // Paging state is reset after the reload request, so scrolling can trigger loads again
        // after showNoMoreItems.
        scrollPresenter.resetPeak();
    }

    @Override public boolean hasBottomSpace() {
        return adapter.getSectionItemCount(TopicFeedViewType.BOTTOM_SPACE) > 0;
    }

    @Override public void setBottomSpace(int size) {
        // Replacing the section keeps one spacer; a later call with a new size swaps it out.
        SpaceBinder binder = new SpaceBinder(requireActivity(), size, R.color.feed_bg);
        adapter.replace(TopicFeedViewType.BOTTOM_SPACE, binder);
    }

    @Override public void removeBottomSpace() {
        adapter.clear(TopicFeedViewType.BOTTOM_SPACE);
    }

    /**
     * The section order follows the declaration order because position() returns ordinal(): header,
     * topics, loading row, bottom space. Reordering the constants moves the sections.
     */
    enum TopicFeedViewType implements Section {

        DUMMY_HEADER,
        TOPICS,
        LOADING_MORE,
        BOTTOM_SPACE;

        @Override
        public int position() {
            return ordinal();
        }
    }
}
