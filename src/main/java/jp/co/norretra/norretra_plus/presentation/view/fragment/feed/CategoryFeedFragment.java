/*
 * Shows one category tab of the news feed as a RecyclerView whose rows are grouped into
 * CategoryFeedViewType sections of a BinderAdapter. onAttach injects the dependencies, and
 * onCreateView installs the adapter and builds a scroll listener without registering it.
 * onViewCreated attaches the three presenters and then starts the feed with the FeedTab taken from
 * the arguments. The presenters call back through the view interfaces to replace or append news
 * rows, toggle the loading row and insert a related-articles carousel, while row taps and ad
 * events are routed back to feedPresenter or categoryPresenter. Scroll events reach
 * scrollPresenter only between a showList call and a showNoMoreItems call.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.news.model.FeedEntryEntity;
import app.news.model.FeedTab;
import app.news.model.RelatedArticleEntity;
import topic.model.variant.AdvertisementFeedItem;
import topic.model.code.AdPlacement;
import topic.model.code.AdProvider;
import jp.satorufujiwara.binder.Section;
import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.NativeAdCallback;
import jp.co.norretra.norretra_plus.presentation.main.ItemListPresenter;
import jp.co.norretra.norretra_plus.presentation.main.LoadMoreHelper;
import jp.co.norretra.norretra_plus.presentation.main.TopicPresenter;
import jp.co.norretra.norretra_plus.presentation.contract.CategoryFeedView;
import jp.co.norretra.norretra_plus.presentation.contract.FeedPageView;
import jp.co.norretra.norretra_plus.presentation.contract.LoadMoreView;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.DummyHeaderBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ItemBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.LoadingMoreBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NewsRelatedCarouselBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NewsSingleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.SpaceBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.AdMobSingleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.RectAdBinder;

public class CategoryFeedFragment extends ObservableFeedFragment
    implements FeedPageView<CategoryFeedFragment.CategoryFeedViewType>, CategoryFeedView, LoadMoreView {

    /**
     * Built in setupRecyclerView but registered only by showList and unregistered by
     * showNoMoreItems, so paging scroll events flow only between those calls.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Package-private, like the three presenters below, because CategoryFeedFragmentInjector in
     * the same package assigns them; the adapter must be set before onCreateView hands it to the
     * RecyclerView.
     */
    BinderAdapter<CategoryFeedViewType, ViewType> adapter;

    TopicPresenter feedPresenter;
    ItemListPresenter categoryPresenter;
    LoadMoreHelper scrollPresenter;

    /**
     * Holds only the most recently inserted carousel: showItemAt overwrites it, and onPageChanged
     * uses it to find the row to remove.
     */
    private NewsRelatedCarouselBinder relatedCarouselBinder;

    @Override
    public void loadNextPage() {
        // Paging request from the LoadMoreView contract; the fragment only delegates it to
        // feedPresenter.
        feedPresenter.reloadTopic();
    }

    @Override
    public void setItems(List<FeedEntryEntity> news) {
        // Replaces only the NEWS_CATEGORY section, so the header, loading row and bottom space
        // stay in place; one entry may expand to several binders, as createBinders shows.
        List<RecyclerBinder<ViewType>> binders = createBinders(news);
        adapter.replaceAll(CategoryFeedViewType.NEWS_CATEGORY, binders);
    }

    @Override
    public void onPageSelected() {
        // Each time this page becomes selected, the JX ad placement is requested again through
        // categoryPresenter.
        categoryPresenter.load(AdProvider.AD_MOB_JX);
    }

    @Override
    public void addItems(List<FeedEntryEntity> news) {
        // Appends to the end of NEWS_CATEGORY, so a new page lands before the loading row and
        // bottom space, which come later in section order.
        adapter.addAll(CategoryFeedViewType.NEWS_CATEGORY, createBinders(news));
    }

    @Override
    public void refreshItem(int position) {
        // position is an adapter-wide position counted across all sections, including the dummy
        // header and any spacer rows.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void addDummyHeader() {
        adapter.add(CategoryFeedViewType.DUMMY_HEADER, new DummyHeaderBinder(requireActivity()));
    }

    @Override
    public int indexOf(CategoryFeedViewType viewType) {
        // Returns the number of rows in that section, not a position; for example, with 12 binders
        // in NEWS_CATEGORY this returns 12.
        return adapter.getSectionItemCount(viewType);
    }

    @Override
    public void openArticleWithCategory(String url, String title) {
        navigator.openArticleWithCategory(requireActivity(), url, title);
    }

    @Override
    public void openArticleFromFragmentWithCategory(String url, String title) {
        // Request code 1 is the value onActivityResult tests, so the two must change together.
        navigator.openArticleFromFragmentWithCategory(this, 1, url, title);
    }

    @Override
    public CategoryFeedViewType[] getItems() {
        // Values come in declaration order, which is also section order because position() returns
        // ordinal().
        return CategoryFeedViewType.values();
    }

    @Override
    public void armLoadMore() {
        scrollPresenter.arm();
    }

    @Override
    public void showLoadMoreProgress() {
        // Swaps the LOADING_MORE section's content for a progress row; showLoadMoreError puts its
        // error row into the same section.
        adapter.replace(CategoryFeedViewType.LOADING_MORE, new LoadingMoreBinder(requireActivity(), LoadingMoreBinder.LoadingState.PROGRESS_BAR));
    }

    @Override
    public void hideLoadMoreProgress() {
        adapter.clear(CategoryFeedViewType.LOADING_MORE);
    }

    @Override
    public void showLoadMoreError() {
        ItemBinder binder = new LoadingMoreBinder(requireActivity(), LoadingMoreBinder.LoadingState.ERROR_MESSAGE);
        // A retry tap calls onRetryClick, which ignores the row id and asks feedPresenter to load
        // the topic again.
        binder.setListener(this::onRetryClick);
        adapter.replace(CategoryFeedViewType.LOADING_MORE, binder);
    }

    @Override
    public void showNoMoreItems() {
        // Stops paging by unregistering the scroll listener; showList registers it again.
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void showList() {
        // Removing first means repeated showList calls leave a single registration, not several
        // callbacks per scroll.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    private void onRetryClick(int id) {
        feedPresenter.loadTopic();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The link screen opened with request code 1 finished successfully
        if (requestCode == 1) {
            // Only a successful return reloads the JX ad.
            if (resultCode == Activity.RESULT_OK) {
                categoryPresenter.load(AdProvider.AD_MOB_JX);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here because onAttach precedes onCreateView, where setupRecyclerView
        // reads adapter.
        getFragmentComponent().injectCategoryFeed(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView because it uses the inherited recyclerView and
        // layoutManager.
        setupRecyclerView();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters attached in onViewCreated are detached only here, when the fragment
        // itself is destroyed.
        feedPresenter.detachView();
        categoryPresenter.detachView();
        scrollPresenter.detach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenters are attached before feedPresenter.start so that callbacks triggered by
        // starting have a view to reach.
        feedPresenter.attachView(this);
        categoryPresenter.attachView(this);
        scrollPresenter.attach(this);
        // The key must match newInstance; for a fragment created without those arguments,
        // getArguments() returns null here.
        FeedTab article = (FeedTab) getArguments().getSerializable("arg_category_tab");
        feedPresenter.start(article);
        // Adds the BOTTOM_SPACE spacer after the feed has started, sized by ScreenUtils for this
        // context.
        setBottomSpace(ScreenUtils.getBottomSpaceHeight(getContext()));
    }

    /**
     * Maps feed entries to row binders in order. A promoted AD_MOB_BANNER_NORRETRA entry expands
     * to three rows (spacer, banner, spacer), other promoted entries become one native-ad row, and
     * plain entries become one news row. For example, [news, banner ad, JX ad] yields five
     * binders: news, space, banner, space, ad. Promoted entries are cast to AdvertisementFeedItem,
     * so a promoted entry of another class throws ClassCastException.
     */
    private List<RecyclerBinder<ViewType>> createBinders(List<FeedEntryEntity> news) {
        List<RecyclerBinder<ViewType>> binders = new ArrayList<>();
        for (FeedEntryEntity feedItem : news) {
            RecyclerBinder<ViewType> binder;
            // The cast runs only after isPromoted() is true, because && short-circuits.
            if (feedItem.isPromoted() && ((AdvertisementFeedItem) feedItem).getProvider().equals(AdProvider.AD_MOB_BANNER_NORRETRA)) {
                // The banner ad is framed by a spacer above and below
                int space = DimensionHelper.getPixelSize(getContext(), R.dimen.space_15dp);
                binders.add(new SpaceBinder(requireActivity(), space, R.color.feed_bg));
                RectAdBinder adBannerBinder = new RectAdBinder(requireActivity(), RectAdBinder.Placement.IN_FEED);
                // Banner taps are recorded under placement C2.
                adBannerBinder.setClickListener(this::onAdBannerClick);
                binders.add(adBannerBinder);
                // The closing spacer goes through binder, so the shared binders.add after the if
                // chain appends it after the banner.
                binder = new SpaceBinder(requireActivity(), space, R.color.feed_bg);
            } else if (feedItem.isPromoted()) {
                AdMobSingleBinder adMobBinder = new AdMobSingleBinder(requireActivity());
                AdvertisementFeedItem admobFeedItem = (AdvertisementFeedItem) feedItem;
                AdProvider provider = admobFeedItem.getProvider();
                // JX ads map to placement C1 and every other non-banner provider to C3; both
                // lambdas below capture this placement.
                AdPlacement placement = provider.equals(AdProvider.AD_MOB_JX) ? AdPlacement.C1 : AdPlacement.C3;
                adMobBinder.setAdRequester((id, adCallback) -> onAdRequested(placement, id, adCallback));
                adMobBinder.setClickListener(() -> onAdClicked(placement));
                binder = adMobBinder;
            } else {
                NewsSingleBinder newsSingleBinder = new NewsSingleBinder(requireActivity(), feedItem);
                // Each lambda captures its own feedItem, so a tap or read check refers to the
                // entry the row was built from, while the binder supplies id.
                newsSingleBinder.setListener(id -> onNewsClick(feedItem, id));
                newsSingleBinder.setFilter(id -> isNewsRead(feedItem, id));
                binder = newsSingleBinder;
            }
            binders.add(binder);
        }
        return binders;
    }

    private void onAdBannerClick() {
        feedPresenter.addSubscription(AdPlacement.C2);
    }

    /**
     * Called when an AdMobSingleBinder needs ad content; passes the row id, the placement chosen
     * in createBinders and the callback to feedPresenter.onItemClick.
     */
    private void onAdRequested(AdPlacement placement, int id, NativeAdCallback adCallback) {
        feedPresenter.onItemClick(id, placement, adCallback);
    }

    private void onAdClicked(AdPlacement placement) {
        feedPresenter.addSubscription(placement);
    }

    /**
     * Hands the entry's related articles to categoryPresenter for the NEWS_CATEGORY section with
     * the tapped row id, before feedPresenter handles the tap itself; getArticle() is
     * dereferenced, so news entries need a non-null article.
     */
    private void onNewsClick(FeedEntryEntity feedItem, int id) {
        List<RelatedArticleEntity> items = feedItem.getArticle().getRelatedArticles();
        categoryPresenter.setItems(items, CategoryFeedViewType.NEWS_CATEGORY, id);
        feedPresenter.onArticleClick(feedItem, id);
    }

    /**
     * The read state is looked up through feedPresenter.isBookmarked with the article id; the row
     * id is not used.
     */
    private boolean isNewsRead(FeedEntryEntity feedItem, int id) {
        return feedPresenter.isBookmarked(feedItem.getArticle().getId());
    }

    /**
     * Carousel ads always use placement C4, and the row id is not passed on.
     */
    private void onCarouselAdRequested(int id, NativeAdCallback adCallback) {
        feedPresenter.onItemView(AdPlacement.C4, adCallback);
    }

    private void onCarouselAdClicked() {
        feedPresenter.addSubscription(AdPlacement.C4);
    }

    /**
     * id is used as an index into the carousel's items list, so it must lie between 0 and
     * items.size() - 1; each element of the raw List is cast back to RelatedArticleEntity.
     */
    private void onCarouselItemClick(List items, int id) {
        RelatedArticleEntity item = (RelatedArticleEntity) items.get(id);
        feedPresenter.onRead(item, id);
    }

    /**
     * Uses the same index rule as onCarouselItemClick; the read state comes from isBookmarked on
     * the related article's id.
     */
    private boolean isCarouselItemRead(List items, int id) {
        RelatedArticleEntity item = (RelatedArticleEntity) items.get(id);
        return feedPresenter.isBookmarked(item.getId());
    }

    /**
     * Stores the tab under the key that onViewCreated reads, so start only gets a tab when the
     * fragment is created here.
     */
    public static CategoryFeedFragment newInstance(@NonNull FeedTab feedItem) {
        CategoryFeedFragment fragment = new CategoryFeedFragment();
        Bundle args = new Bundle();
        args.putSerializable("arg_category_tab", feedItem);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);

        // Each scroll reports the visible child count, total item count and first visible position
        // to scrollPresenter; for example, 6 visible rows of 40 with the first at 30 arrive as (6,
        // 40, 30).
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                int visibleItemCount = rv.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();
                scrollPresenter.onScroll(visibleItemCount, totalItemCount, firstVisibleItemPos);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showItemAt(Section carousel, int position, List<RelatedArticleEntity> items) {
        // A new binder is built on every call and replaces the reference that onPageChanged later
        // removes.
        relatedCarouselBinder = new NewsRelatedCarouselBinder(requireActivity(), items);
        // The ad, click and read callbacks all capture this call's items list, so the ids they
        // receive are indexes into it.
        relatedCarouselBinder.setAdRequester((id, adCallback) -> onCarouselAdRequested(id, adCallback));
        relatedCarouselBinder.setAdClickListener(this::onCarouselAdClicked);
        relatedCarouselBinder.setListener(id -> onCarouselItemClick(items, id));
        relatedCarouselBinder.setFilter(id -> isCarouselItemRead(items, id));

        // The Section is converted to this fragment's enum by its position, so it must be an index
        // within CategoryFeedViewType.
        adapter.insert(CategoryFeedViewType.values()[carousel.position()], relatedCarouselBinder, position);
    }

    @Override
    public void onPageChanged() {
        // Nothing has been inserted before the first showItemAt.
        if (relatedCarouselBinder == null) return;
        // The carousel's section is not stored, so removal is tried in every section; the
        // reference is kept afterwards, so later calls attempt the removal again.
        for (CategoryFeedViewType viewType : CategoryFeedViewType.values()) {
            adapter.remove(viewType, relatedCarouselBinder);
        }
    }

    @Override public void onRefreshing() {
        feedPresenter.refresh();
        scrollPresenter.resetPeak();
    }

    @Override public boolean hasBottomSpace() {
        return adapter.getSectionItemCount(CategoryFeedViewType.BOTTOM_SPACE) > 0;
    }

    @Override public void setBottomSpace(int size) {
        SpaceBinder binder = new SpaceBinder(requireActivity(), size, R.color.feed_bg);
        // replace leaves a single spacer in BOTTOM_SPACE, even when called again with a new size.
        adapter.replace(CategoryFeedViewType.BOTTOM_SPACE, binder);
    }

    @Override public void removeBottomSpace() {
        adapter.clear(CategoryFeedViewType.BOTTOM_SPACE);
    }

    /**
     * The section order follows the declaration order through ordinal(), and the carousel lookup
     * by position depends on that order.
     */
    enum CategoryFeedViewType implements Section {

        /**
         * DUMMY_HEADER has ordinal 0 and so comes first; in showItemAt, a Section with position 1
         * maps to NEWS_CATEGORY.
         */
        DUMMY_HEADER,
        NEWS_CATEGORY,
        LOADING_MORE,
        BOTTOM_SPACE;

        @Override
        public int position() {
            return ordinal();
        }
    }
}
