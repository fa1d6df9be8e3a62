package jp.co.norretra.norretra_plus.presentation.view.fragment;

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

import app.news.model.FeedEntryEntity;
import topic.model.code.AdPlacement;
import topic.model.code.AdProvider;
import topic.model.variant.AdvertisementFeedItem;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.contract.LoadMoreView;
import jp.co.norretra.norretra_plus.presentation.contract.NotificationFeedView;
import jp.co.norretra.norretra_plus.presentation.listener.NativeAdCallback;
import jp.co.norretra.norretra_plus.presentation.listener.RecyclerTouchListener;
import jp.co.norretra.norretra_plus.presentation.main.NotificationPresenter;
import jp.co.norretra.norretra_plus.presentation.main.LoadMoreHelper;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ItemBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.LoadingMoreBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NewsSingleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NoArticleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.AdMobSingleBinder;
import jp.satorufujiwara.binder.Section;
import jp.satorufujiwara.binder.recycler.RecyclerBinder;

/**
 * The notification list (feed "1:notification"): paged by the scroll presenter, pull to refresh,
 * read rows greyed, swipe right closes. The NotificationFeedView methods are named by the
 * contract; the comment on each tells the presenter's meaning.
 */
public class NotificationFeedFragment extends BaseFragment implements NotificationFeedView, LoadMoreView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    NotificationPresenter presenter;
    LoadMoreHelper scrollPresenter;

    BinderAdapter<NotificationFeedSection, ViewType> adapter;
    private RecyclerView.OnScrollListener scrollListener;

    private Unbinder unbinder;

    /**
     * Section keys for the adapter; position() returns the ordinal, so the declaration order is
     * the on-screen order.
     */
    enum NotificationFeedSection implements Section {
        /**
         * NO_ARTICLE sits above the notifications, and LOADING_MORE always stays last.
         */
        NO_ARTICLE,
        NOTIFICATION,
        LOADING_MORE;

        @Override
        public int position() {
            return ordinal();
        }
    }

    public static NotificationFeedFragment newInstance() {
        return new NotificationFeedFragment();
    }

    /**
     * One binder per entry in input order: an ad binder for inserted ads, a single news row for
     * every notification.
     */
    private List<RecyclerBinder<ViewType>> createBinders(List<FeedEntryEntity> entries) {
        List<RecyclerBinder<ViewType>> binders = new ArrayList<>();

        for (final FeedEntryEntity entry : entries) {
            // A promoted entry is cast to AdvertisementFeedItem, so any other type would throw
            // ClassCastException.
            if (entry.isPromoted()) {
                AdMobSingleBinder adBinder = new AdMobSingleBinder(requireActivity());
                // AD_MOB_JX entries go to F1, every other ad provider to F2.
                AdPlacement adPlacement;
                if (((AdvertisementFeedItem) entry).getProvider() == AdProvider.AD_MOB_JX) {
                    adPlacement = AdPlacement.F1;
                } else {
                    adPlacement = AdPlacement.F2;
                }
                // The placement is captured per entry, so each ad row requests and reports clicks
                // for its own placement.
                adBinder.setAdRequester((position, adCallback) -> onAdRequested(adPlacement, position, adCallback));
                adBinder.setClickListener(() -> presenter.attachCallback(adPlacement));
                binders.add(adBinder);
            } else {
                ItemBinder binder = new NewsSingleBinder(requireActivity(), entry);
                // The position passed in is the row's adapter position, used by the presenter to
                // redraw that row.
                binder.setListener(position -> presenter.markRead(entry, position));
                // Rows whose article is already read are drawn grey.
                binder.setFilter(position -> presenter.isNotified(entry.getArticle().getId()));
                binders.add(binder);
            }
        }
        return binders;
    }

    private void onAdRequested(AdPlacement adPlacement, int position, NativeAdCallback adCallback) {
        presenter.openItem(position, adPlacement, adCallback);
    }

    private void onSwipedRight() {
        presenter.hideContent();
    }

    private void retryLoadingMore(int position) {
        presenter.subscribe();
    }

    private void onRetryClicked(View view) {
        presenter.retry();
    }

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The touch listener only reports a swipe to the right; it does not scroll the list.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), this::onSwipedRight));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Created here but only added in showList and removed in showNoMoreItems.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Visible row count, total count and first visible row let the scroll presenter
                // decide when the next page is due.
                int childCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

                scrollPresenter.onScroll(childCount, totalItemCount, firstItemPosition);
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().injectNotificationFeed(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_no_header_feed, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupToolbarWithTitle(toolbar, getString(R.string.menu_notification));
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color1, R.color.swipe_refresh_color2, R.color.swipe_refresh_color3, R.color.swipe_refresh_color4);
        // A pull reloads through the presenter, which ends the spinner through stopRefreshing.
        swipeRefreshLayout.setOnRefreshListener(presenter::refresh);

        setupRecyclerView();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both presenters get the view before the first load starts in onResume.
        presenter.setView(this);
        scrollPresenter.attach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks the screen, then reloads the list from the first page.
        presenter.clearAll();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        presenter.onHomePressed(item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
        // The scroll presenter is detached after the main presenter is disposed, both once per
        // fragment.
        scrollPresenter.detach();
    }

    /**
     * LoadMoreView: the scroll presenter asks for the next page.
     */
    @Override
    public void loadNextPage() {
        presenter.resubscribeIfChanged();
    }

    /**
     * setItems: the first page replaces the list.
     */
    @Override
    public void setItems(List<FeedEntryEntity> list) {
        // replaceAll drops the rows already shown; addItems appends instead.
        adapter.replaceAll(NotificationFeedSection.NOTIFICATION, createBinders(list));
    }

    /**
     * addItems: a further page goes to the end of the list.
     */
    @Override
    public void addItems(List<FeedEntryEntity> list) {
        adapter.addAll(NotificationFeedSection.NOTIFICATION, createBinders(list));
    }

    /**
     * refreshItem: redraws one row (read mark, loaded ad).
     */
    @Override
    public void refreshItem(int position) {
        // The position counts across all sections, including a no-article row shown above.
        adapter.notifyItemChanged(position);
    }

    /**
     * openArticle: opens the article with this id.
     */
    @Override
    public void openArticle(String articleId) {
        navigator.openArticle(requireActivity(), articleId);
    }

    /**
     * close: the home button closes the screen.
     */
    @Override
    public void close() {
        requireActivity().finish();
    }

    /**
     * hideContent: a swipe to the right closes the screen.
     */
    @Override
    public void hideContent() {
        requireActivity().finish();
    }

    /**
     * showEmpty: no notifications; the list is cleared and the no-article row shown.
     */
    @Override
    public void showEmpty() {
        // The notification rows are cleared first, so the no-article row is the only content.
        adapter.clear(NotificationFeedSection.NOTIFICATION);
        adapter.replace(NotificationFeedSection.NO_ARTICLE, new NoArticleBinder(requireActivity()));
    }

    /**
     * hideEmpty: removes the no-article row.
     */
    @Override
    public void hideEmpty() {
        adapter.clear(NotificationFeedSection.NO_ARTICLE);
    }

    /**
     * stopRefreshing: ends the pull-to-refresh indicator.
     */
    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * hideProgress: hides the first-load progress bar.
     */
    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * showError: the first page failed; a snackbar offers a reload.
     */
    @Override
    public void showError() {
        // With the view already destroyed there is nothing to anchor the snackbar, so the error is
        // dropped.
        if (getView() == null) {
            return;
        }

        // LENGTH_INDEFINITE keeps the snackbar until the reload action is tapped or it is
        // dismissed.
        Snackbar.make(getView(), R.string.error_loading_failed, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.error_reload, this::onRetryClicked)
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
                .show();
    }

    /**
     * showList: the list is shown; paging by scrolling starts (the listener is added once).
     */
    @Override
    public void showList() {
        // The peak is reset before the listener is added, so paging counts from the freshly shown
        // list.
        scrollPresenter.resetPeak();
        // Removing first keeps a single listener however many times showList runs, e.g. on every
        // refresh.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * scrollToTop: shows the first row.
     */
    @Override
    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    /**
     * showLoadMoreProgress: the loading row at the end of the list.
     */
    @Override
    public void showLoadMoreProgress() {
        // replace keeps at most one loading row at the end.
        adapter.replace(NotificationFeedSection.LOADING_MORE, new LoadingMoreBinder(requireActivity(), LoadingMoreBinder.LoadingState.PROGRESS_BAR));
    }

    /**
     * hideLoadMoreProgress: removes the loading row.
     */
    @Override
    public void hideLoadMoreProgress() {
        adapter.clear(NotificationFeedSection.LOADING_MORE);
    }

    /**
     * showNoMoreItems: the last page was reached; paging stops.
     */
    @Override
    public void showNoMoreItems() {
        // Without the listener no more pages are asked for until showList adds it back.
        recyclerView.removeOnScrollListener(scrollListener);
    }

    /**
     * showLoadMoreError: the loading row becomes an error row; a tap retries the page.
     */
    @Override
    public void showLoadMoreError() {
        LoadingMoreBinder binder = new LoadingMoreBinder(requireActivity(), LoadingMoreBinder.LoadingState.ERROR_MESSAGE);
        // The row's position is passed but not used; the retry re-subscribes the feed.
        binder.setListener(this::retryLoadingMore);
        adapter.replace(NotificationFeedSection.LOADING_MORE, binder);
    }
}
