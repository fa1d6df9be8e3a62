package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import e.b.a.b_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.AdClickInfo;
import jp.co.norretra.norretra_plus.presentation.listener.OnScrollChangedListener;
import jp.co.norretra.norretra_plus.presentation.main.NewsPresenter;
import jp.co.norretra.norretra_plus.presentation.main.NewsRelatedPresenter;
import jp.co.norretra.norretra_plus.presentation.model.feed.FeedType;
import jp.co.norretra.norretra_plus.presentation.model.tracking.source.CarouselType;
import jp.co.norretra.norretra_plus.presentation.ui.FeedPageView;
import jp.co.norretra.norretra_plus.presentation.ui.NewsView;
import jp.co.norretra.norretra_plus.presentation.ui.adapter.BinderFactory;
import jp.co.norretra.norretra_plus.presentation.ui.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.ui.util.ScreenUtils;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.DummyHeaderBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.FrontPageBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ItemBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NewsRelatedCarouselBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NewsSingleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ReadMoreBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.SpaceBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.TitleHeaderBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.TitleHeaderWithIconBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.TopicsPopularCarouselBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.AdMobSingleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.RectAdBinder;
import shared.domain.core.data.model.AdEntry;
import shared.domain.core.data.model.AdItemEntry;
import shared.domain.core.data.model.AdSubItem;
import shared.domain.core.data.model.Advertisement;
import shared.domain.core.data.model.Article;
import shared.domain.core.data.model.RelatedArticle;

/**
 * Main news feed. The NewsFeedSection order below fixes the order in which sections are laid out
 * in the adapter.
 */
public class NewsFeedFragment extends ObservableFeedFragment implements NewsView, FeedPageView<NewsFeedFragment.NewsFeedSection> {

    /**
     * Request code for startForResult. onActivityResult only reacts to this value.
     */
    private static final int REQUEST_CODE = 1;

    @Inject
    NewsPresenter newsPresenter;

    @Inject
    NewsRelatedPresenter loader;

    @Inject
    BinderFactory<NewsFeedSection, ViewType> adapter;

    private FeedTabListener tabListener;

    private NewsRelatedCarouselBinder relatedCarouselBinder;

    /**
     * The ordinal is the section key. showRelatedCarousel maps a() back through values(), so a()
     * must equal the ordinal.
     */
    enum NewsFeedSection implements b_2 {
        DUMMY_HEADER,
        NEWS_NEW_ARRIVAL,
        RECT_AD,
        FRONT_PAGE,
        NEWS_POPULAR,
        POPULAR_TOPICS,
        RECT_AD_BOTTOM,
        BOTTOM_SPACE;

        @Override
        public int a() {
            return ordinal();
        }
    }

    public interface FeedTabListener {
        void onTabSelected(FeedType feedType);
    }

    // @formatter:off
    private void onPopularTopicClicked(List<AdEntry> entries, int position) {
        // get(position) throws if the carousel reports a position outside entries.
        AdEntry entry = entries.get(position);
        newsPresenter.onTopicClicked(entry, position);
    }

    private void onPopularTopicsTabClicked(int position) {
        // The tab position is ignored, and the same feed switch happens from any position.
        newsPresenter.selectFeed(FeedType.TOPICS, CarouselType.POPULAR_TOPICS_TAB_LINK);
    }

    private void onTopicsMoreClicked() {
        newsPresenter.onAdTapped(Advertisement.AdPlacement.A6);
    }

    private void onFrontPageClicked(int position) {
        newsPresenter.selectFeed(FeedType.FRONT_PAGE, CarouselType.FRONTPAGE);
    }

    private void onFrontPageMoreClicked(int position) {
        newsPresenter.selectFeed(FeedType.FRONT_PAGE, CarouselType.FRONTPAGE_TAB_LINK);
    }

    private void onPopularNewsClicked(int viewType, AdClickInfo adClickInfo) {
        newsPresenter.onAdClicked(viewType, Advertisement.AdPlacement.A3, adClickInfo);
    }

    private void onPopularNewsMoreClicked() {
        newsPresenter.onAdTapped(Advertisement.AdPlacement.A3);
    }

    private void onPopularNewsItemClicked(Article article, int position) {
        newsPresenter.onPopularArticleClicked(article, position);
        List<RelatedArticle> relatedArticles = article.getRelatedArticles();
        // Related articles are loaded into the section the tap came from, at the tapped position.
        // The loader later calls showRelatedCarousel with that section and position.
        loader.loadRelatedArticles(relatedArticles, NewsFeedSection.NEWS_POPULAR, position);
    }

    private boolean isPopularNewsItemLongClicked(Article article, int position) {
        return newsPresenter.isFavorite(article.getId());
    }

    private void onNewsCarouselClicked(int viewType, AdClickInfo adClickInfo) {
        newsPresenter.onCarouselAdClicked(Advertisement.AdPlacement.A6, adClickInfo);
    }

    private void onAdMobArrivalClicked() {
        newsPresenter.onAdTapped(Advertisement.AdPlacement.A2);
    }

    private void onNewArrivalItemClicked(AdItemEntry entry, int position) {
        newsPresenter.onNewArrivalClicked(entry, position);
        List<RelatedArticle> relatedItems = entry.getArticle().getRelatedArticles();
        // This is the same flow as the popular list, but keyed to NEWS_NEW_ARRIVAL.
        loader.loadRelatedArticles(relatedItems, NewsFeedSection.NEWS_NEW_ARRIVAL, position);
    }

    private boolean onNewArrivalItemLongClicked(AdItemEntry entry, int position) {
        return newsPresenter.isFavorite(entry.getArticle().getId());
    }

    private void onNewsArrivalClicked(int viewType, AdClickInfo adClickInfo) {
        newsPresenter.onAdClicked(viewType, Advertisement.AdPlacement.A2, adClickInfo);
    }

    private void onRectAdClicked() {
        // A4 is reported here, and this handler is wired to the bottom rectangle ad. The upper
        // rectangle reports A1.
        newsPresenter.onAdTapped(Advertisement.AdPlacement.A4);
    }

    private void onRectAdBottomTabClicked() {
        newsPresenter.onAdTapped(Advertisement.AdPlacement.A1);
    }

    private void onRelatedItemClicked(List<RelatedArticle> items, int position) {
        RelatedArticle item = items.get(position);
        newsPresenter.onRelatedArticleClicked(item, position);
    }

    private void onRelatedCarouselClicked(int viewType, AdClickInfo adClickInfo) {
        newsPresenter.onCarouselAdClicked(Advertisement.AdPlacement.A5, adClickInfo);
    }

    private void onRelatedMoreClicked() {
        newsPresenter.onAdTapped(Advertisement.AdPlacement.A5);
    }

    private boolean isRelatedItemLongClicked(List<RelatedArticle> items, int position) {
        RelatedArticle item = items.get(position);
        return newsPresenter.isFavorite(item.getId());
    }
    // @formatter:on

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
        // The check is for OnScrollChangedListener, but the cast is to FeedTabListener. A context
        // implementing only the first throws ClassCastException at the cast.
        if (context instanceof OnScrollChangedListener) {
            tabListener = (FeedTabListener) context;
        } else {
            throw new ClassCastException("Context must implement OnScrollChangedListener.");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the ad once the screen started for a result returns OK
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only AD_MOB_NORRETRA is reloaded, and only when the result is RESULT_OK.
            loader.loadAd(Advertisement.AdProvider.AD_MOB_NORRETRA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupRecyclerView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters detach in onDestroy, after the view is gone. Callbacks between
        // onDestroyView and here still reach the view.
        newsPresenter.detachView();
        loader.detach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both presenters are attached before loadNews so that results and related carousels have
        // a view to render into.
        newsPresenter.attachView(this);
        loader.attach(this);
        newsPresenter.loadNews();
        showBottomSpace(ScreenUtils.getBottomSpaceHeight(getContext()));
    }

    public static NewsFeedFragment newInstance() {
        return new NewsFeedFragment();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showToast(String message) {
        activity.showMessage(L0(), message);
    }

    @Override
    public void startForResult(String value) {
        activity.startForResult(this, REQUEST_CODE, value);
    }

    @Override
    public void loadData() {
        newsPresenter.reload();
        // The news lists and the loader's related data and ads are reloaded together.
        loader.reload();
    }

    @Override
    public boolean hasBottomSpace() {
        return adapter.getCount(NewsFeedSection.BOTTOM_SPACE) > 0;
    }

    @Override
    public void onItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onTabSelected(FeedType feedType) {
        tabListener.onTabSelected(feedType);
    }

    @Override
    public void showDummyHeader() {
        adapter.addBinder(NewsFeedSection.DUMMY_HEADER, new DummyHeaderBinder(L0()));
    }

    @Override
    public void showPopularNews(List<Article> articles) {
        List rows = new ArrayList<>();
        rows.add(new TitleHeaderBinder(L0(), R.string.title_popular_news));
        for (Article article : articles) {
            // Ad slots become AdMob rows in place, keeping their position among the articles.
            if (article.isAd()) {
                AdMobSingleBinder adMobBinder = new AdMobSingleBinder(L0());
                adMobBinder.setAdClickListener((viewType, adClickInfo) -> onPopularNewsClicked(viewType, adClickInfo));
                adMobBinder.setAdTapListener(() -> onPopularNewsMoreClicked());
                rows.add(adMobBinder);
            } else {
                ItemBinder singleBinder = new NewsSingleBinder(L0(), article);
                singleBinder.setListener(position -> onPopularNewsItemClicked(article, position));
                singleBinder.setFilter(position -> isPopularNewsItemLongClicked(article, position));
                rows.add(singleBinder);
            }
        }
        // Replaces the whole NEWS_POPULAR section, so a related carousel placed earlier in it is
        // dropped.
        adapter.setItems(NewsFeedSection.NEWS_POPULAR, rows);
    }

    @Override
    public void showPopularTopics(List<AdEntry> entries) {
        List popularTopicsRows = new ArrayList<>();
        popularTopicsRows.add(new TitleHeaderWithIconBinder(L0(), R.string.title_popular_topics, R.drawable.ico_topics_verytop));
        TopicsPopularCarouselBinder carouselBinder = new TopicsPopularCarouselBinder(L0(), entries);
        carouselBinder.setListener(position -> onPopularTopicClicked(entries, position));
        // The carousel's ad clicks are reported as A6 through onNewsCarouselClicked.
        carouselBinder.setSelectionListener((position, info) -> onNewsCarouselClicked(position, info));
        carouselBinder.setUpdateListener(() -> onTopicsMoreClicked());
        popularTopicsRows.add(carouselBinder);
        ItemBinder readMoreBinder = new ReadMoreBinder(L0(), R.string.button_read_more_topics, ReadMoreBinder.ButtonStyle.READ_MORE);
        readMoreBinder.setListener(position -> onPopularTopicsTabClicked(position));
        popularTopicsRows.add(readMoreBinder);
        adapter.setItems(NewsFeedSection.POPULAR_TOPICS, popularTopicsRows);
    }

    @Override
    public void showRectAd() {
        List bannerAdRows = new ArrayList<>();
        // A 15dp spacer in the feed background colour separates the ad from the section above.
        int dimen = DimensionHelper.getDimensionPixel(getContext(), R.dimen.space_15dp);
        bannerAdRows.add(new SpaceBinder(L0(), dimen, R.color.feed_bg));
        RectAdBinder bannerAdBinder = new RectAdBinder(L0(), RectAdBinder.Placement.IN_FEED);
        // The upper rectangle reports taps as A1, and the bottom one as A4.
        bannerAdBinder.setAdTapListener(() -> onRectAdBottomTabClicked());
        bannerAdRows.add(bannerAdBinder);
        adapter.setItems(NewsFeedSection.RECT_AD, bannerAdRows);
    }

    @Override
    public void showRectAdBottom() {
        List bannerAdRows = new ArrayList<>();
        int dimen = DimensionHelper.getDimensionPixel(getContext(), R.dimen.space_15dp);
        bannerAdRows.add(new SpaceBinder(L0(), dimen, R.color.feed_bg));
        RectAdBinder bannerAdBinder = new RectAdBinder(L0(), RectAdBinder.Placement.IN_FEED);
        bannerAdBinder.setAdTapListener(() -> onRectAdClicked());
        bannerAdRows.add(bannerAdBinder);
        // Unlike RECT_AD, the bottom ad also gets a spacer below it.
        bannerAdRows.add(new SpaceBinder(L0(), dimen, R.color.feed_bg));
        adapter.setItems(NewsFeedSection.RECT_AD_BOTTOM, bannerAdRows);
    }

    @Override
    public void showNewArrivals(List<AdItemEntry> entries) {
        List rows = new ArrayList<>();
        // New arrivals have no header row. An empty list clears the section.
        for (AdItemEntry entry : entries) {
            if (entry.isAd()) {
                AdMobSingleBinder adMobBinder = new AdMobSingleBinder(L0());
                adMobBinder.setAdClickListener((viewType, adClickInfo) -> onNewsArrivalClicked(viewType, adClickInfo));
                adMobBinder.setAdTapListener(() -> onAdMobArrivalClicked());
                rows.add(adMobBinder);
            } else {
                ItemBinder singleBinder = new NewsSingleBinder(L0(), entry);
                singleBinder.setListener(position -> onNewArrivalItemClicked(entry, position));
                singleBinder.setFilter(position -> onNewArrivalItemLongClicked(entry, position));
                rows.add(singleBinder);
            }
        }

        adapter.setItems(NewsFeedSection.NEWS_NEW_ARRIVAL, rows);
    }

    @Override
    public void showFrontPage(AdSubItem frontPage) {
        List rows = new ArrayList<>();
        rows.add(new TitleHeaderWithIconBinder(L0(), R.string.title_front_page, R.drawable.ico_front_page));
        ItemBinder frontPageBinder = new FrontPageBinder(L0(), frontPage);
        frontPageBinder.setListener(position -> onFrontPageClicked(position));
        rows.add(frontPageBinder);
        ItemBinder readMoreBinder = new ReadMoreBinder(L0(), R.string.button_read_more_front_page, ReadMoreBinder.ButtonStyle.READ_MORE);
        readMoreBinder.setListener(position -> onFrontPageMoreClicked(position));
        rows.add(readMoreBinder);

        adapter.setItems(NewsFeedSection.FRONT_PAGE, rows);
    }

    @Override
    public void showBottomSpace(int height) {
        adapter.setBinder(NewsFeedSection.BOTTOM_SPACE, new SpaceBinder(L0(), height, R.color.feed_bg));
    }

    @Override
    public void hideBottomSpace() {
        adapter.remove(NewsFeedSection.BOTTOM_SPACE);
    }

    @Override
    public void hidePopularNews() {
        adapter.remove(NewsFeedSection.NEWS_POPULAR);
    }

    @Override
    public void hidePopularTopics() {
        adapter.remove(NewsFeedSection.POPULAR_TOPICS);
    }

    @Override
    public void rebindSections() {
        if (relatedCarouselBinder == null) {
            return;
        }
        for (NewsFeedSection section : NewsFeedSection.values()) {
            // The same carousel binder is offered to every section. Which one it lands in is
            // decided by the adapter.
            adapter.rebind(section, relatedCarouselBinder);
        }
    }

    @Override
    public void showTopicShareDialog(AdEntry entry, String text) {
        activity.showTopicShareDialog(L0(), entry, text);
    }

    @Override
    public int getSectionIndex(NewsFeedSection section) {
        // This returns the section's row count, not an index, despite the method name.
        return adapter.getCount(section);
    }

    @Override
    public NewsFeedSection[] getSections() {
        return NewsFeedSection.values();
    }

    @Override
    public void showRelatedCarousel(b_2 viewType, int position, List<RelatedArticle> items) {
        // Only the latest carousel is kept. An older one is no longer reachable for
        // rebindSections.
        relatedCarouselBinder = new NewsRelatedCarouselBinder(L0(), items);
        relatedCarouselBinder.setListener(index -> onRelatedItemClicked(items, index));
        relatedCarouselBinder.setSelectionListener((index, adClickInfo) -> onRelatedCarouselClicked(index, adClickInfo));
        relatedCarouselBinder.setUpdateListener(() -> onRelatedMoreClicked());
        relatedCarouselBinder.setFilter(index -> isRelatedItemLongClicked(items, index));
        // values()[a()] assumes a() is an ordinal of NewsFeedSection. Any other value throws
        // ArrayIndexOutOfBounds or picks the wrong section.
        adapter.setBinderAt(NewsFeedSection.values()[viewType.a()], relatedCarouselBinder, position);
    }

    @Override
    public void loadAd() {
        loader.loadAd(Advertisement.AdProvider.AD_MOB_NORRETRA);
    }

}
