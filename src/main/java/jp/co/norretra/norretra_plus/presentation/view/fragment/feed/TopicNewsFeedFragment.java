/*
 * Shows one topic's news feed as a RecyclerView of binder rows, with pull-to-refresh, a swipe
 * gesture, a retry snackbar and paging. The ListPresenter drives the screen through the ListView
 * and LoadMoreView callbacks below, each of which replaces, appends to or clears one ItemViewType
 * section of the BinderAdapter. LoadMoreHelper, attached with this fragment as its LoadMoreView,
 * receives scroll metrics from the listener added in showList. Injection runs in onAttach, both
 * presenters are attached in onViewCreated and detached in onDestroyView, and nothing loads unless
 * newInstance stored a topic.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

import app.news.model.TopicEntity;
import app.news.model.FeedEntryEntity;
import topic.model.variant.AdvertisementFeedItem;
import topic.model.code.AdPlacement;
import topic.model.code.AdProvider;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.NativeAdCallback;
import jp.co.norretra.norretra_plus.presentation.listener.RecyclerTouchListener;
import jp.co.norretra.norretra_plus.presentation.contract.LoadMoreView;
import jp.co.norretra.norretra_plus.presentation.contract.ListView;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.main.ListPresenter;
import jp.co.norretra.norretra_plus.presentation.main.LoadMoreHelper;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.LoadingMoreBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NewsTopicBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NoArticleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.AdMobNewsTopicBinder;
import jp.co.norretra.norretra_plus.presentation.view.fragment.BaseFragment;
import jp.satorufujiwara.binder.Section;
import jp.satorufujiwara.binder.recycler.RecyclerBinder;

public class TopicNewsFeedFragment extends BaseFragment implements ListView, LoadMoreView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * presenter, scrollPresenter and adapter are not assigned in this class; they must be set
     * before onCreateView hands the adapter to the RecyclerView.
     */
    ListPresenter presenter;
    LoadMoreHelper scrollPresenter;

    BinderAdapter<ItemViewType, ViewType> adapter;
    private RecyclerView.OnScrollListener scrollListener;

    private Unbinder unbinder;

    /**
     * Section keys for the adapter; position() returns the ordinal, so reordering the constants
     * changes every key.
     */
    enum ItemViewType implements Section {
        NO_ARTICLE,
        NEWS_TOPIC,
        LOADING_MORE;

        @Override
        public int position() {
            return ordinal();
        }
    }

    /**
     * Makes one binder per entry in input order: promoted entries become ad rows whose requests
     * and clicks carry a placement chosen from the provider, the rest become topic rows wired to
     * click and read-state callbacks. ovalIcon sets the icon style for every row of one call.
     */
    private List<RecyclerBinder<ViewType>> createBinders(List<FeedEntryEntity> sectionItemEntries, NewsTopicBinder.OvalIconProvider ovalIcon) {
        List<RecyclerBinder<ViewType>> binders = new ArrayList<>();

        for (final FeedEntryEntity sectionItem : sectionItemEntries) {
            // Can be either an advertisement or a topic
            final RecyclerBinder<ViewType> binder;
            // A promoted entry is cast to AdvertisementFeedItem, so it must be of that type or the
            // cast throws.
            if (sectionItem.isPromoted()) {
                AdMobNewsTopicBinder adBinder = new AdMobNewsTopicBinder(requireActivity(), ovalIcon);
                binder = adBinder;
                AdPlacement adPlacement;
                // AD_MOB_JX maps to placement E1; every other provider gets E2, and both lambdas
                // below capture the choice.
                if (((AdvertisementFeedItem) sectionItem).getProvider().equals(AdProvider.AD_MOB_JX)) {
                    adPlacement = AdPlacement.E1;
                } else {
                    adPlacement = AdPlacement.E2;
                }

                // Ad requests go to presenter.onItemClick with the placement, row position and the
                // binder's callback; clicks are recorded with presenter.addSubscription.
                adBinder.setAdRequester((position, adCallback) -> onAdRequested(adPlacement, position, adCallback));
                adBinder.setClickListener(() -> trackAd(adPlacement));
            } else {
                NewsTopicBinder newsTopicBinder = new NewsTopicBinder(requireActivity(), sectionItem, ovalIcon);
                binder = newsTopicBinder;
                // Both lambdas capture sectionItem, so clicks and read checks refer to this entry
                // while the binder supplies only the position.
                newsTopicBinder.setListener(position -> onTopicItemClicked(sectionItem, position));
                newsTopicBinder.setFilter(position -> isTopicItemRead(sectionItem, position));
            }
            binders.add(binder);
        }
        return binders;
    }

    private void onAdRequested(AdPlacement adPlacement, int position, NativeAdCallback adCallback) {
        presenter.onItemClick(position, adPlacement, adCallback);
    }

    private void trackAd(AdPlacement adPlacement) {
        presenter.addSubscription(adPlacement);
    }

    private void onTopicItemClicked(FeedEntryEntity sectionItem, int position) {
        presenter.onArticleClick(sectionItem, position);
    }

    /**
     * The filter result is whatever isBookmarked returns for the article (its read mark), and the
     * binder greys the row when it is true.
     */
    private boolean isTopicItemRead(FeedEntryEntity sectionItem, int position) {
        return presenter.isBookmarked(sectionItem.getArticle().getId());
    }

    /**
     * Reloads the section; stopRefreshing later ends the spinner.
     */
    private void onPullToRefresh() {
        presenter.onSectionChanged();
    }

    /**
     * Swipe-right from RecyclerTouchListener asks the presenter to show the empty state.
     */
    private void onSwipedRight() {
        presenter.showEmpty();
    }

    /**
     * The position of the error row is ignored; retrying reloads the list.
     */
    private void retryLoadingMore(int position) {
        presenter.loadList();
    }

    /**
     * Snackbar action from showError: a full refresh.
     */
    private void onRetryClicked(View view) {
        presenter.refresh();
    }

    /**
     * onCreateView and onViewCreated read these keys back; the identifier may be null and is
     * passed through as is.
     */
    public static TopicNewsFeedFragment newInstance(TopicEntity topic, String feedTabIdentifier) {
        TopicNewsFeedFragment fragment = new TopicNewsFeedFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("arg_topic", topic);
        bundle.putString("arg_feed_tab_identifier", feedTabIdentifier);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The adapter must already be set; showList later casts this layout manager back to
     * LinearLayoutManager.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), this::onSwipedRight));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView and onViewCreated use the presenters and
        // adapter.
        getFragmentComponent().injectTopicNewsFeed(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_no_header_feed, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Arguments must exist, as newInstance sets them; without a topic the view is returned
        // with no toolbar, refresh listener or adapter.
        TopicEntity topic = (TopicEntity) getArguments().getSerializable("arg_topic");
        if (topic == null) {
            return view;
        }

        setupToolbarWithTitle(toolbar, topic.getName());
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color1, R.color.swipe_refresh_color2, R.color.swipe_refresh_color3, R.color.swipe_refresh_color4);
        swipeRefreshLayout.setOnRefreshListener(this::onPullToRefresh);

        setupRecyclerView();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenters attached in onViewCreated are detached with the view they call back into.
        presenter.detachView();
        scrollPresenter.detach();
        // Bindings are cleared last, after the presenters can no longer call back into the views.
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter sees every selection by id; the superclass result is still returned, so
        // this method never consumes the event itself.
        presenter.onHomeSelected(item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both presenters are attached before loadSection so its results can reach this view.
        presenter.attachView(this);
        scrollPresenter.attach(this);

        TopicEntity topic = (TopicEntity) getArguments().getSerializable("arg_topic");
        String sectionIdentifier = getArguments().getString("arg_feed_tab_identifier");
        if (topic == null) {
            return;
        }

        presenter.loadSection(topic, sectionIdentifier);
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // The NO_ARTICLE section holds a single placeholder row that hideEmpty clears.
        NoArticleBinder noArticleBinder = new NoArticleBinder(requireActivity());
        adapter.replace(ItemViewType.NO_ARTICLE, noArticleBinder);
    }

    @Override
    public void loadNextPage() {
        // Next page is fetched by asking the presenter to reload the topic.
        presenter.reloadTopic();
    }

    @Override
    public void setTopicItems(List<FeedEntryEntity> items) {
        // Topic and column lists share the NEWS_TOPIC section and differ only in icon style; set
        // methods replace the section's rows, add methods append.
        adapter.replaceAll(ItemViewType.NEWS_TOPIC, createBinders(items, NewsTopicBinder.OvalIconProvider.Topic));
    }

    @Override
    public void addTopicItems(List<FeedEntryEntity> sectionItems) {
        adapter.addAll(ItemViewType.NEWS_TOPIC, createBinders(sectionItems, NewsTopicBinder.OvalIconProvider.Topic));
    }

    @Override
    public void addColumnItems(List<FeedEntryEntity> columns) {
        adapter.addAll(ItemViewType.NEWS_TOPIC, createBinders(columns, NewsTopicBinder.OvalIconProvider.Column));
    }

    @Override
    public void setColumnItems(List<FeedEntryEntity> columns) {
        adapter.replaceAll(ItemViewType.NEWS_TOPIC, createBinders(columns, NewsTopicBinder.OvalIconProvider.Column));
    }

    @Override
    public void close() {
        requireActivity().finish();
    }

    @Override
    public void refreshItem(int position) {
        // position is an adapter position across all sections.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void openArticle(String articleId) {
        navigator.openArticle(requireActivity(), articleId);
    }

    @Override
    public void hideEmpty() {
        adapter.clear(ItemViewType.NO_ARTICLE);
    }

    @Override
    public void showError() {
        // Skipped once the view is gone; the indefinite snackbar stays until dismissed or its
        // reload action runs.
        if (getView() == null) {
            return;
        }

        Snackbar.make(getView(), R.string.error_loading_failed, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.error_reload, this::onRetryClicked)
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
                .show();
    }

    @Override
    public void goBack() {
        requireActivity().onBackPressed();
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void armLoadMore() {
        scrollPresenter.arm();
    }

    @Override
    public void showLoadMoreProgress() {
        // Loading rows live in their own LOADING_MORE section, so progress and error replace each
        // other and hideLoadMoreProgress clears either.
        adapter.replace(ItemViewType.LOADING_MORE, new LoadingMoreBinder(requireActivity(), LoadingMoreBinder.LoadingState.PROGRESS_BAR));
    }

    @Override
    public void hideLoadMoreProgress() {
        adapter.clear(ItemViewType.LOADING_MORE);
    }

    @Override
    public void showLoadMoreError() {
        LoadingMoreBinder binder = new LoadingMoreBinder(requireActivity(), LoadingMoreBinder.LoadingState.ERROR_MESSAGE);
        // Retry reloads the whole list, ignoring the row position.
        binder.setListener(this::retryLoadingMore);
        adapter.replace(ItemViewType.LOADING_MORE, binder);
    }

    @Override
    public void showList() {
        // The helper's peak is reset, then every scroll event feeds it the visible child count,
        // total item count and first visible position.
        scrollPresenter.resetPeak();
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int childCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

                scrollPresenter.onScroll(childCount, totalItemCount, firstItemPosition);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Once the presenter reports the end, the helper stops receiving scroll metrics.
     */
    @Override
    public void showNoMoreItems() {
        // Only the listener from the last showList call is removed; calling add twice
        // leaves the earlier one attached.
        recyclerView.removeOnScrollListener(scrollListener);
    }
}
