package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import lib.domain.core.model.entity.AdItemEntry;
import lib.domain.core.model.entity.ArticleItem;
import lib.domain.core.model.entity.CarouselItem;
import lib.domain.core.model.entity.ad.AdvertisementFeedItem;
import lib.domain.core.model.entity.adtype.AdPlacement;
import lib.domain.core.model.entity.adtype.AdProvider;
import lib.recycler.binder.ViewType;
import lib.recycler.binder.item.BaseBinder;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.model.AdClickInfo;
import jp.co.norretra.norretra_plus.presentation.presenter.CategoryPresenter;
import jp.co.norretra.norretra_plus.presentation.main.PullToRefreshHelper;
import jp.co.norretra.norretra_plus.presentation.main.TopicPresenter;
import jp.co.norretra.norretra_plus.presentation.ui.CategoryFeedView;
import jp.co.norretra.norretra_plus.presentation.ui.FeedPageView;
import jp.co.norretra.norretra_plus.presentation.ui.FeedView;
import jp.co.norretra.norretra_plus.presentation.ui.adapter.BinderFactory;
import jp.co.norretra.norretra_plus.presentation.ui.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.ui.util.ScreenUtils;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.BinderType;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.DummyHeaderBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ItemBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.LoadingMoreBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NewsRelatedCarouselBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NewsSingleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.SpaceBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.AdMobSingleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.RectAdBinder;

/**
 * Category feed showing news with several ad formats, plus a related-items carousel that is
 * inserted under a tapped news item.
 */
public class CategoryFeedFragment extends ObservableFeedFragment
    implements FeedPageView<CategoryFeedFragment.CategoryFeedViewType>, CategoryFeedView, FeedView {

    private RecyclerView.OnScrollListener scrollListener;

    BinderFactory<CategoryFeedViewType, BinderType> adapter;

    TopicPresenter feedPresenter;
    CategoryPresenter categoryPresenter;
    PullToRefreshHelper scrollPresenter;

    private NewsRelatedCarouselBinder relatedCarouselBinder;

    @Override
    public void showLoadingStarted() {
        feedPresenter.refresh();
    }

    @Override
    public void showNews(List<AdItemEntry> news) {
        List<BaseBinder<BinderType>> binders = createBinders(news);
        adapter.replaceAll(CategoryFeedViewType.NEWS_CATEGORY, binders);
    }

    @Override
    public void reloadAd() {
        categoryPresenter.reloadAd(AdProvider.AD_MOB_JX);
    }

    @Override
    public void appendNews(List<AdItemEntry> news) {
        adapter.addAll(CategoryFeedViewType.NEWS_CATEGORY, createBinders(news));
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showDummyHeader() {
        adapter.add(CategoryFeedViewType.DUMMY_HEADER, new DummyHeaderBinder(getHostActivity()));
    }

    @Override
    public int getItemCount(CategoryFeedViewType viewType) {
        return adapter.getSectionItemCount(viewType);
    }

    @Override
    public void openLink(String url, String title) {
        activity.openLink(getHostActivity(), url, title);
    }

    @Override
    public void openLinkForResult(String url, String title) {
        // Request code 1 must match the check in onActivityResult.
        activity.openLinkForResult(this, 1, url, title);
    }

    @Override
    public CategoryFeedViewType[] getViewTypes() {
        return CategoryFeedViewType.values();
    }

    @Override
    public void onNoMoreItems() {
        scrollPresenter.finish();
    }

    @Override
    public void showLoadingMore() {
        adapter.replace(CategoryFeedViewType.LOADING_MORE, new LoadingMoreBinder(getHostActivity(), LoadingMoreBinder.Style.PROGRESS_BAR));
    }

    @Override
    public void hideLoadingMore() {
        adapter.clear(CategoryFeedViewType.LOADING_MORE);
    }

    @Override
    public void showLoadingError() {
        ItemBinder binder = new LoadingMoreBinder(getHostActivity(), LoadingMoreBinder.Style.ERROR_MESSAGE);
        binder.setListener(this::onRetryClick);
        adapter.replace(CategoryFeedViewType.LOADING_MORE, binder);
    }

    @Override
    public void removeScrollListener() {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void addScrollListener() {
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    private void onRetryClick(int id) {
        feedPresenter.loadFeed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The link screen opened with request code 1 finished successfully
        if (requestCode == 1) {
            // -1 is Activity.RESULT_OK; only a successful return reloads the JX ad.
            if (resultCode == -1) {
                categoryPresenter.reloadAd(AdProvider.AD_MOB_JX);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        categoryPresenter.detach();
        scrollPresenter.detach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        feedPresenter.attach(this);
        categoryPresenter.attach(this);
        scrollPresenter.attach(this);
        // Throws if the arguments were not built by newInstance. A missing key gives null, which
        // is passed on to the presenter.
        ArticleItem article = (ArticleItem) getArguments().getSerializable("arg_category_tab");
        feedPresenter.load(article);
        showBottomSpace(ScreenUtils.getBottomSpaceHeight(getContext()));
    }

    private List<BaseBinder<BinderType>> createBinders(List<AdItemEntry> news) {
        List<BaseBinder<BinderType>> binders = new ArrayList<>();
        for (AdItemEntry feedItem : news) {
            BaseBinder<BinderType> binder;
            // Banner ads become three rows: spacer, banner, spacer. The rows are inserted before
            // the other rows, so a list of n entries can produce more than n binders.
            if (feedItem.isAd() && ((AdvertisementFeedItem) feedItem).getAdProvider().equals(AdProvider.AD_MOB_BANNER_NORRETRA)) {
                // The banner ad is framed by a spacer above and below
                int space = DimensionHelper.getPixelSize(getContext(), R.dimen.space_15dp);
                binders.add(new SpaceBinder(getHostActivity(), space, R.color.feed_bg));
                RectAdBinder adBannerBinder = new RectAdBinder(getHostActivity(), RectAdBinder.Placement.IN_FEED);
                adBannerBinder.setOnAdLoadedListener(this::onAdBannerClick);
                binders.add(adBannerBinder);
                binder = new SpaceBinder(getHostActivity(), space, R.color.feed_bg);
            } else if (feedItem.isAd()) {
                AdMobSingleBinder adMobBinder = new AdMobSingleBinder(getHostActivity());
                AdvertisementFeedItem admobFeedItem = (AdvertisementFeedItem) feedItem;
                AdProvider provider = admobFeedItem.getAdProvider();
                // AD_MOB_JX maps to C1 and every other non-banner provider maps to C3; the banner
                // uses C2.
                AdPlacement placement = provider.equals(AdProvider.AD_MOB_JX) ? AdPlacement.C1 : AdPlacement.C3;
                adMobBinder.setOnAdClickListener((id, clickInfo) -> onAdItemClick(placement, id, clickInfo));
                adMobBinder.setOnAdLoadedListener(() -> onAdSingleClick(placement));
                binder = adMobBinder;
            } else {
                NewsSingleBinder newsSingleBinder = new NewsSingleBinder(getHostActivity(), feedItem);
                newsSingleBinder.setListener(id -> onNewsClick(feedItem, id));
                newsSingleBinder.setFilter(id -> isNewsSaved(feedItem, id));
                binder = newsSingleBinder;
            }
            binders.add(binder);
        }
        return binders;
    }

    private void onAdBannerClick() {
        feedPresenter.track(AdPlacement.C2);
    }

    private void onAdItemClick(AdPlacement placement, int id, AdClickInfo clickInfo) {
        feedPresenter.openItem(id, placement, clickInfo);
    }

    private void onAdSingleClick(AdPlacement placement) {
        feedPresenter.track(placement);
    }

    private void onNewsClick(AdItemEntry feedItem, int id) {
        List<CarouselItem> items = feedItem.getContent().getRelatedItems();
        // The related items are requested before the article opens, with the tapped position id as
        // the insertion point.
        categoryPresenter.loadRelated(items, CategoryFeedViewType.NEWS_CATEGORY, id);
        feedPresenter.openNews(feedItem, id);
    }

    private boolean isNewsSaved(AdItemEntry feedItem, int id) {
        return feedPresenter.isSaved(feedItem.getContent().getId());
    }

    private void onCarouselAdClick(int id, AdClickInfo clickInfo) {
        feedPresenter.openAd(AdPlacement.C4, clickInfo);
    }

    private void onCarouselNewsClick() {
        feedPresenter.track(AdPlacement.C4);
    }

    private void onCarouselItemClick(List items, int id) {
        // The id is taken as an index into items; an out-of-range id throws
        // IndexOutOfBoundsException.
        CarouselItem item = (CarouselItem) items.get(id);
        feedPresenter.openRelated(item, id);
    }

    private boolean isCarouselItemSaved(List items, int id) {
        CarouselItem item = (CarouselItem) items.get(id);
        return feedPresenter.isSaved(item.getId());
    }

    public static CategoryFeedFragment newInstance(@NonNull ArticleItem feedItem) {
        CategoryFeedFragment fragment = new CategoryFeedFragment();
        Bundle args = new Bundle();
        args.putSerializable("arg_category_tab", feedItem);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int d, int y) {
                int visibleItemCount = rv.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();
                scrollPresenter.onScrolled(visibleItemCount, totalItemCount, firstVisibleItemPos);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showCarousel(ViewType carousel, int position, List<CarouselItem> items) {
        relatedCarouselBinder = new NewsRelatedCarouselBinder(getHostActivity(), items);
        relatedCarouselBinder.setOnAdClickListener((id, clickInfo) -> onCarouselAdClick(id, clickInfo));
        relatedCarouselBinder.setOnAdLoadedListener(this::onCarouselNewsClick);
        relatedCarouselBinder.setListener(id -> onCarouselItemClick(items, id));
        relatedCarouselBinder.setFilter(id -> isCarouselItemSaved(items, id));

        // The ViewType is converted to this fragment's enum by its index, so it must be an index
        // within CategoryFeedViewType.
        adapter.insert(CategoryFeedViewType.values()[carousel.index()], relatedCarouselBinder, position);
    }

    @Override
    public void removeCarouselBinder() {
        // Nothing is removed until a carousel has been shown at least once.
        if (relatedCarouselBinder == null) return;
        // The carousel can sit in any section, so each one is tried. The reference is kept
        // afterwards, so later calls try again.
        for (CategoryFeedViewType viewType : CategoryFeedViewType.values()) {
            adapter.remove(viewType, relatedCarouselBinder);
        }
    }

    @Override public void refreshFeed() {
        feedPresenter.reloadPage();
        scrollPresenter.reset();
    }

    @Override public boolean hasBottomSpace() {
        return adapter.getSectionItemCount(CategoryFeedViewType.BOTTOM_SPACE) > 0;
    }

    @Override public void showBottomSpace(int size) {
        SpaceBinder binder = new SpaceBinder(getHostActivity(), size, R.color.feed_bg);
        adapter.replace(CategoryFeedViewType.BOTTOM_SPACE, binder);
    }

    @Override public void hideBottomSpace() {
        adapter.clear(CategoryFeedViewType.BOTTOM_SPACE);
    }

    /**
     * The section order follows the declaration order through ordinal(), and the carousel lookup
     * by index depends on that order.
     */
    enum CategoryFeedViewType implements ViewType {

        DUMMY_HEADER,
        NEWS_CATEGORY,
        LOADING_MORE,
        BOTTOM_SPACE;

        @Override
        public int index() {
            return ordinal();
        }
    }
}
