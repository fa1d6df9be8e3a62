package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import lib.domain.core.model.entity.AdEntry;
import lib.domain.core.model.entity.ad.AdMobFeedItem;
import lib.domain.core.model.entity.adtype.AdPlacement;
import lib.domain.core.model.entity.adtype.AdProvider;
import lib.recycler.binder.ViewType;
import lib.recycler.binder.item.BaseBinder;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.model.AdClickInfo;
import jp.co.norretra.norretra_plus.presentation.main.ArticleListPresenter;
import jp.co.norretra.norretra_plus.presentation.main.PullToRefreshHelper;
import jp.co.norretra.norretra_plus.presentation.ui.FeedView;
import jp.co.norretra.norretra_plus.presentation.ui.TopicsView;
import jp.co.norretra.norretra_plus.presentation.ui.adapter.BinderFactory;
import jp.co.norretra.norretra_plus.presentation.ui.util.ScreenUtils;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.BinderType;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.DummyHeaderBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ItemBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.LoadingMoreBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.SpaceBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.TopicBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.AdMobTopicBinder;

/**
 * Feed tab that lists topics and ad entries in sections keyed by FeedTabViewType, with paging
 * driven by scroll position and a trailing loading or error row.
 */
public class FeedTabFragment2 extends ObservableFeedFragment implements TopicsView, FeedView {

    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Set by FeedTabFragmentInjector during onAttach, so it is null before that point.
     */
    BinderFactory<FeedTabViewType, BinderType> adapter;
    PullToRefreshHelper scrollPresenter;
    ArticleListPresenter feedPresenter;

    @Override
    public void showLoadingStarted() {
        feedPresenter.refresh();
    }

    @Override
    public void showTopics(List<AdEntry> topics) {
        adapter.replaceAll(FeedTabViewType.TOPICS, createBinders(topics));
    }

    @Override
    public void appendTopics(List<AdEntry> topics) {
        adapter.addAll(FeedTabViewType.TOPICS, createBinders(topics));
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showDummyHeader() {
        adapter.add(FeedTabViewType.DUMMY_HEADER, new DummyHeaderBinder(getHostActivity()));
    }

    @Override public void openTopic(AdEntry topic, String superCategoryId) {
        activity.openTopic(getHostActivity(), topic, superCategoryId);
    }

    @Override
    public void onNoMoreItems() {
        scrollPresenter.finish();
    }

    @Override
    public void showLoadingMore() {
        // Replace rather than add keeps at most one loading row; the error row from
        // showLoadingError takes the same slot.
        adapter.replace(FeedTabViewType.LOADING_MORE, new LoadingMoreBinder(getHostActivity(), LoadingMoreBinder.Style.PROGRESS_BAR));
    }

    @Override
    public void hideLoadingMore() {
        adapter.clear(FeedTabViewType.LOADING_MORE);
    }

    @Override
    public void showLoadingError() {
        ItemBinder binder = new LoadingMoreBinder(getHostActivity(), LoadingMoreBinder.Style.ERROR_MESSAGE);
        // Retry loads the feed again; the id passed by the binder is not used.
        binder.setListener(this::onRetryClick);
        adapter.replace(FeedTabViewType.LOADING_MORE, binder);
    }

    @Override
    public void removeScrollListener() {
        // Relies on setupRecyclerView having created scrollListener, so it must run after
        // onCreateView.
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void addScrollListener() {
        // Removing first keeps repeated calls from registering the same listener twice, which
        // would report each scroll to the presenter twice.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    private void onRetryClick(int id) {
        feedPresenter.loadFeed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen before onCreateView, which hands the injected adapter to the
        // RecyclerView.
        getFragmentComponent().inject(this);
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
        feedPresenter.detach();
        scrollPresenter.detach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenters are attached before the search starts, so their callbacks into this view
        // arrive on an attached view.
        feedPresenter.attach(this);
        scrollPresenter.attach(this);
        // The key must match the one written in newInstance; without arguments getArguments
        // returns null and this throws.
        String identifier = getArguments().getString("arg_feed_tab_identifier");
        feedPresenter.search(identifier);
        // The bottom space is shown only after the first load request goes out, so it lands in its
        // own BOTTOM_SPACE section.
        showBottomSpace(ScreenUtils.getBottomSpaceHeight(getContext()));
    }

    private List<BaseBinder<BinderType>> createBinders(List<AdEntry> topics) {
        List<BaseBinder<BinderType>> binders = new ArrayList<>();
        for (AdEntry topic : topics) {
            BaseBinder<BinderType> binder;
            // Every ad entry is cast to AdMobFeedItem; an ad entry of any other class throws
            // ClassCastException.
            if (topic.isAd()) {
                AdMobTopicBinder adMobBinder = new AdMobTopicBinder(getHostActivity());
                AdMobFeedItem feedItem = (AdMobFeedItem) topic;
                AdProvider provider = feedItem.getAdProvider();
                // AD_MOB_JX maps to D1 and every other provider maps to D2.
                AdPlacement placement = provider.equals(AdProvider.AD_MOB_JX) ? AdPlacement.D1 : AdPlacement.D2;
                adMobBinder.setOnAdClickListener((id, clickInfo) -> onAdItemClick(placement, id, clickInfo));
                // The load callback records the ad placement for tracking; it does not open
                // anything.
                adMobBinder.setOnAdLoadedListener(() -> onAdReload(placement));
                binder = adMobBinder;
            } else {
                TopicBinder topicBinder = new TopicBinder(getHostActivity(), topic);
                topicBinder.setListener(id -> onTopicClick(topic, id));
                binder = topicBinder;
            }
            binders.add(binder);
        }
        return binders;
    }

    private void onAdItemClick(AdPlacement placement, int id, AdClickInfo clickInfo) {
        feedPresenter.openItem(id, placement, clickInfo);
    }

    private void onAdReload(AdPlacement placement) {
        feedPresenter.track(placement);
    }

    private void onTopicClick(AdEntry topic, int id) {
        feedPresenter.trackSelection(topic);
    }

    public static FeedTabFragment2 newInstance(@NonNull String identifier) {
        FeedTabFragment2 fragment = new FeedTabFragment2();
        Bundle args = new Bundle();
        // Stored with putSerializable but read back with getString, which works because the value
        // is a String.
        args.putSerializable("arg_feed_tab_identifier", identifier);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        // layoutManager must already be set; both fields come from the base class.
        recyclerView.setLayoutManager(layoutManager);

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int d, int y) {
                // The childCount includes views that are only partly visible; the presenter
                // compares all three values to decide when to load the next page.
                int visibleItemCount = rv.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();
                scrollPresenter.onScrolled(visibleItemCount, totalItemCount, firstVisibleItemPos);
            }
        };
        // The adapter is set after the listener is built, but the listener is attached only when
        // addScrollListener is called.
        recyclerView.setAdapter(adapter);
    }

    @Override public void refreshFeed() {
        feedPresenter.reloadPage();
        // Paging state is reset after the reload request, so scrolling can trigger loads again
        // after onNoMoreItems.
        scrollPresenter.reset();
    }

    @Override public boolean hasBottomSpace() {
        return adapter.getSectionItemCount(FeedTabViewType.BOTTOM_SPACE) > 0;
    }

    @Override public void showBottomSpace(int size) {
        SpaceBinder binder = new SpaceBinder(getHostActivity(), size, R.color.feed_bg);
        adapter.replace(FeedTabViewType.BOTTOM_SPACE, binder);
    }

    @Override public void hideBottomSpace() {
        adapter.clear(FeedTabViewType.BOTTOM_SPACE);
    }

    /**
     * The section order follows the declaration order because index() returns ordinal(): header,
     * topics, loading row, bottom space. Reordering the constants moves the sections.
     */
    enum FeedTabViewType implements ViewType {

        DUMMY_HEADER,
        TOPICS,
        LOADING_MORE,
        BOTTOM_SPACE;

        @Override
        public int index() {
            return ordinal();
        }
    }
}
