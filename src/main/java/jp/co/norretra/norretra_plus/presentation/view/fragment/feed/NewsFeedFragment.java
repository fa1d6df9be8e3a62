/*
 * Shows the main news feed as a sectioned RecyclerView of new arrivals, rectangle ads, a
 * front-page teaser, popular news, popular topics and a bottom spacer. NewsPresenter fills the
 * sections through the NewsView callbacks and receives the taps, read checks and ad requests
 * raised by the binders. ItemListPresenter is given the related articles of a tapped item, and a
 * carousel is then inserted through showItemAt. Ad placements are fixed per section: A1 is the top
 * rectangle, A2 new arrivals, A3 popular news, A4 the bottom rectangle, A5 the related carousel
 * and A6 popular topics.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import jp.satorufujiwara.binder.Section;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.NativeAdCallback;
import jp.co.norretra.norretra_plus.presentation.listener.ScrollListener;
import jp.co.norretra.norretra_plus.presentation.main.NewsPresenter;
import jp.co.norretra.norretra_plus.presentation.main.ItemListPresenter;
import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;
import jp.co.norretra.norretra_plus.presentation.analytics.CarouselType;
import jp.co.norretra.norretra_plus.presentation.contract.FeedPageView;
import jp.co.norretra.norretra_plus.presentation.contract.NewsView;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;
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
import app.news.model.TopicEntity;
import app.news.model.FeedEntryEntity;
import app.news.model.FrontPageEntity;
import topic.model.code.AdPlacement;
import topic.model.code.AdProvider;
import app.news.model.Article;
import app.news.model.RelatedArticleEntity;

public class NewsFeedFragment extends ObservableFeedFragment implements NewsView, FeedPageView<NewsFeedFragment.NewsFeedSection> {

    /**
     * Passed by openArticleFromFragment and checked by onActivityResult before it reloads ads.
     */
    private static final int REQUEST_CODE = 1;

    @Inject
    NewsPresenter newsPresenter;

    /**
     * Receives the related articles of tapped items through setItems. It is also asked to load
     * AD_MOB_NORRETRA ads on page selection and after an OK result.
     */
    @Inject
    ItemListPresenter loader;

    @Inject
    BinderAdapter<NewsFeedSection, ViewType> adapter;

    /**
     * Assigned from the hosting context in onAttach, which throws instead when the check fails, so
     * it is non-null once the fragment is attached.
     */
    private FeedTabListener tabListener;

    /**
     * Holds only the most recently inserted related carousel, the one onPageChanged removes. It
     * stays null until showItemAt first runs.
     */
    private NewsRelatedCarouselBinder relatedCarouselBinder;

    /**
     * The ordinal is the section key. showItemAt maps position() back through values(), so
     * position() must equal the ordinal.
     */
    enum NewsFeedSection implements Section {
        DUMMY_HEADER,
        NEWS_NEW_ARRIVAL,
        RECT_AD,
        FRONT_PAGE,
        NEWS_POPULAR,
        POPULAR_TOPICS,
        RECT_AD_BOTTOM,
        BOTTOM_SPACE;

        @Override
        public int position() {
            return ordinal();
        }
    }

    /**
     * Implemented by the hosting context; selectTab forwards the chosen feed type to it.
     */
    public interface FeedTabListener {
        void onTabSelected(FeedType feedType);
    }

    // @formatter:off
    private void onPopularTopicClicked(List<TopicEntity> entries, int position) {
        // position indexes into entries, the list the carousel was built from. A position past its
        // end throws IndexOutOfBoundsException.
        TopicEntity entry = entries.get(position);
        newsPresenter.onPopularCarouselClick(entry, position);
    }

    private void onPopularTopicsTabClicked(int position) {
        // This read-more button and both front-page handlers ask the presenter to change feed
        // type. The CarouselType says which link was used.
        newsPresenter.onFeedTypeSelected(FeedType.TOPICS, CarouselType.POPULAR_TOPICS_TAB_LINK);
    }

    private void onPopularTopicsAdClicked() {
        newsPresenter.trackImpression(AdPlacement.A6);
    }

    private void onFrontPageClicked(int position) {
        newsPresenter.onFeedTypeSelected(FeedType.FRONT_PAGE, CarouselType.FRONTPAGE);
    }

    private void onFrontPageMoreClicked(int position) {
        newsPresenter.onFeedTypeSelected(FeedType.FRONT_PAGE, CarouselType.FRONTPAGE_TAB_LINK);
    }

    private void onPopularNewsAdRequested(int position, NativeAdCallback adCallback) {
        // In-list ads (A2, A3) pass their row position to onItemClick. Carousel ads (A5, A6) go
        // through onItemView without a position.
        newsPresenter.onItemClick(position, AdPlacement.A3, adCallback);
    }

    private void onPopularNewsAdClicked() {
        newsPresenter.trackImpression(AdPlacement.A3);
    }

    private void onPopularNewsItemClicked(Article article, int position) {
        newsPresenter.onPopularArticleClick(article, position);
        List<RelatedArticleEntity> relatedArticles = article.getRelatedArticles();
        // Related articles are loaded into the section the tap came from, at the tapped position.
        // The loader later calls showItemAt with that section and position.
        loader.setItems(relatedArticles, NewsFeedSection.NEWS_POPULAR, position);
    }

    private boolean isPopularNewsItemRead(Article article, int position) {
        // The read filter answers with the presenter's bookmark state for the article id.
        return newsPresenter.isBookmarked(article.getId());
    }

    private void onPopularTopicsAdRequested(int position, NativeAdCallback adCallback) {
        newsPresenter.onItemView(AdPlacement.A6, adCallback);
    }

    private void onNewArrivalAdClicked() {
        newsPresenter.trackImpression(AdPlacement.A2);
    }

    private void onNewArrivalItemClicked(FeedEntryEntity entry, int position) {
        // Follows the same flow as a popular-news tap, but the related list comes from the entry's
        // article and is tied to NEWS_NEW_ARRIVAL.
        newsPresenter.onTopNewsClick(entry, position);
        List<RelatedArticleEntity> relatedItems = entry.getArticle().getRelatedArticles();
        loader.setItems(relatedItems, NewsFeedSection.NEWS_NEW_ARRIVAL, position);
    }

    private boolean isNewArrivalItemRead(FeedEntryEntity entry, int position) {
        return newsPresenter.isBookmarked(entry.getArticle().getId());
    }

    private void onNewArrivalAdRequested(int position, NativeAdCallback adCallback) {
        newsPresenter.onItemClick(position, AdPlacement.A2, adCallback);
    }

    private void onRectAdBottomClicked() {
        newsPresenter.trackImpression(AdPlacement.A4);
    }

    private void onRectAdClicked() {
        newsPresenter.trackImpression(AdPlacement.A1);
    }

    private void onRelatedItemClicked(List<RelatedArticleEntity> items, int position) {
        // index comes from the carousel built in showItemAt, so it points into the same items list
        // captured there.
        RelatedArticleEntity item = items.get(position);
        newsPresenter.onRelatedCarouselClick(item, position);
    }

    private void onRelatedAdRequested(int position, NativeAdCallback adCallback) {
        newsPresenter.onItemView(AdPlacement.A5, adCallback);
    }

    private void onRelatedAdClicked() {
        newsPresenter.trackImpression(AdPlacement.A5);
    }

    private boolean isRelatedItemRead(List<RelatedArticleEntity> items, int position) {
        RelatedArticleEntity item = items.get(position);
        return newsPresenter.isBookmarked(item.getId());
    }
    // @formatter:on

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens before the context check, so the fields are already set even when the
        // check throws.
        getFragmentComponent().injectNewsFeed(this);
        // The check is for ScrollListener, but the cast is to FeedTabListener. A context
        // implementing only the first throws ClassCastException at the cast.
        if (context instanceof ScrollListener) {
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
            loader.load(AdProvider.AD_MOB_NORRETRA);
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
        // Pairs with the attachView calls in onViewCreated; both presenters are detached.
        newsPresenter.detachView();
        loader.detachView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both presenters are attached before loadNews, so section callbacks from the load can
        // reach this fragment. The bottom spacer is set last.
        newsPresenter.attachView(this);
        loader.attachView(this);
        newsPresenter.loadNews();
        setBottomSpace(ScreenUtils.getBottomSpaceHeight(getContext()));
    }

    public static NewsFeedFragment newInstance() {
        return new NewsFeedFragment();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void openArticle(String message) {
        navigator.openArticle(requireActivity(), message);
    }

    @Override
    public void openArticleFromFragment(String value) {
        // Passes this fragment and REQUEST_CODE, the code onActivityResult checks before reloading
        // ads.
        navigator.openArticleFromFragment(this, REQUEST_CODE, value);
    }

    @Override
    public void onRefreshing() {
        newsPresenter.fetchNews();
        loader.clearEntries();
    }

    @Override
    public boolean hasBottomSpace() {
        // True when BOTTOM_SPACE holds at least one row. setBottomSpace uses replace to keep a
        // single spacer there.
        return adapter.getSectionItemCount(NewsFeedSection.BOTTOM_SPACE) > 0;
    }

    @Override
    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void selectTab(FeedType feedType) {
        // tabListener is set in onAttach, so this call needs an attached fragment.
        tabListener.onTabSelected(feedType);
    }

    @Override
    public void addDummyHeader() {
        adapter.add(NewsFeedSection.DUMMY_HEADER, new DummyHeaderBinder(requireActivity()));
    }

    @Override
    public void showPopularNews(List<Article> articles) {
        List rows = new ArrayList<>();
        // The header is always the first row. Each article then adds one row: an ad row if it is
        // promoted, a news row otherwise. For example, articles [a, promoted b, c] give four rows:
        // header, news a, ad, news c.
        rows.add(new TitleHeaderBinder(requireActivity(), R.string.title_popular_news));
        for (Article article : articles) {
            if (article.isPromoted()) {
                AdMobSingleBinder adMobBinder = new AdMobSingleBinder(requireActivity());
                adMobBinder.setAdRequester((position, adCallback) -> onPopularNewsAdRequested(position, adCallback));
                adMobBinder.setClickListener(() -> onPopularNewsAdClicked());
                rows.add(adMobBinder);
            } else {
                ItemBinder singleBinder = new NewsSingleBinder(requireActivity(), article);
                singleBinder.setListener(position -> onPopularNewsItemClicked(article, position));
                singleBinder.setFilter(position -> isPopularNewsItemRead(article, position));
                rows.add(singleBinder);
            }
        }
        adapter.replaceAll(NewsFeedSection.NEWS_POPULAR, rows);
    }

    @Override
    public void showPopularTopics(List<TopicEntity> entries) {
        // The whole topic list becomes one carousel row between a header and a read-more button.
        // The section therefore always has three rows, even for an empty list.
        List popularTopicsRows = new ArrayList<>();
        popularTopicsRows.add(new TitleHeaderWithIconBinder(requireActivity(), R.string.title_popular_topics, R.drawable.ico_topics_verytop));
        TopicsPopularCarouselBinder carouselBinder = new TopicsPopularCarouselBinder(requireActivity(), entries);
        carouselBinder.setListener(position -> onPopularTopicClicked(entries, position));
        // The carousel's ads are requested for A6 through onPopularTopicsAdRequested.
        carouselBinder.setAdRequester((position, adCallback) -> onPopularTopicsAdRequested(position, adCallback));
        carouselBinder.setAdClickListener(() -> onPopularTopicsAdClicked());
        popularTopicsRows.add(carouselBinder);
        ItemBinder readMoreBinder = new ReadMoreBinder(requireActivity(), R.string.button_read_more_topics, ReadMoreBinder.ButtonStyle.READ_MORE);
        readMoreBinder.setListener(position -> onPopularTopicsTabClicked(position));
        popularTopicsRows.add(readMoreBinder);
        adapter.replaceAll(NewsFeedSection.POPULAR_TOPICS, popularTopicsRows);
    }

    @Override
    public void showRectAd() {
        List bannerAdRows = new ArrayList<>();
        // The top rectangle gets one 15dp spacer above it, for two rows. showBottomRectAd adds a
        // second spacer below its ad, for three rows. Click tracking is A1 here and A4 there.
        int dimen = DimensionHelper.getPixelSize(getContext(), R.dimen.space_15dp);
        bannerAdRows.add(new SpaceBinder(requireActivity(), dimen, R.color.feed_bg));
        RectAdBinder bannerAdBinder = new RectAdBinder(requireActivity(), RectAdBinder.Placement.IN_FEED);
        bannerAdBinder.setClickListener(() -> onRectAdClicked());
        bannerAdRows.add(bannerAdBinder);
        adapter.replaceAll(NewsFeedSection.RECT_AD, bannerAdRows);
    }

    @Override
    public void showBottomRectAd() {
        List bannerAdRows = new ArrayList<>();
        int dimen = DimensionHelper.getPixelSize(getContext(), R.dimen.space_15dp);
        bannerAdRows.add(new SpaceBinder(requireActivity(), dimen, R.color.feed_bg));
        RectAdBinder bannerAdBinder = new RectAdBinder(requireActivity(), RectAdBinder.Placement.IN_FEED);
        bannerAdBinder.setClickListener(() -> onRectAdBottomClicked());
        bannerAdRows.add(bannerAdBinder);
        bannerAdRows.add(new SpaceBinder(requireActivity(), dimen, R.color.feed_bg));
        adapter.replaceAll(NewsFeedSection.RECT_AD_BOTTOM, bannerAdRows);
    }

    @Override
    public void showNewArrivals(List<FeedEntryEntity> entries) {
        // Unlike popular news, this section has no header row, so an empty entries list hands
        // replaceAll an empty row list.
        List rows = new ArrayList<>();
        for (FeedEntryEntity entry : entries) {
            if (entry.isPromoted()) {
                AdMobSingleBinder adMobBinder = new AdMobSingleBinder(requireActivity());
                adMobBinder.setAdRequester((position, adCallback) -> onNewArrivalAdRequested(position, adCallback));
                adMobBinder.setClickListener(() -> onNewArrivalAdClicked());
                rows.add(adMobBinder);
            } else {
                ItemBinder singleBinder = new NewsSingleBinder(requireActivity(), entry);
                singleBinder.setListener(position -> onNewArrivalItemClicked(entry, position));
                singleBinder.setFilter(position -> isNewArrivalItemRead(entry, position));
                rows.add(singleBinder);
            }
        }

        adapter.replaceAll(NewsFeedSection.NEWS_NEW_ARRIVAL, rows);
    }

    @Override
    public void showFrontPage(FrontPageEntity frontPage) {
        List rows = new ArrayList<>();
        rows.add(new TitleHeaderWithIconBinder(requireActivity(), R.string.title_front_page, R.drawable.ico_front_page));
        ItemBinder frontPageBinder = new FrontPageBinder(requireActivity(), frontPage);
        // Tapping the teaser and tapping read-more both select the FRONT_PAGE feed. Only the
        // CarouselType differs: FRONTPAGE for the teaser, FRONTPAGE_TAB_LINK for read-more.
        frontPageBinder.setListener(position -> onFrontPageClicked(position));
        rows.add(frontPageBinder);
        ItemBinder readMoreBinder = new ReadMoreBinder(requireActivity(), R.string.button_read_more_front_page, ReadMoreBinder.ButtonStyle.READ_MORE);
        readMoreBinder.setListener(position -> onFrontPageMoreClicked(position));
        rows.add(readMoreBinder);

        adapter.replaceAll(NewsFeedSection.FRONT_PAGE, rows);
    }

    @Override
    public void setBottomSpace(int height) {
        // Unlike the front-page feed, the spacer here is a plain SpaceBinder in the feed
        // background colour with no empty-feed flag.
        adapter.replace(NewsFeedSection.BOTTOM_SPACE, new SpaceBinder(requireActivity(), height, R.color.feed_bg));
    }

    @Override
    public void removeBottomSpace() {
        adapter.clear(NewsFeedSection.BOTTOM_SPACE);
    }

    @Override
    public void hidePopularNews() {
        // Clears the rows only; the section key remains, so a later showPopularNews can fill it
        // again.
        adapter.clear(NewsFeedSection.NEWS_POPULAR);
    }

    @Override
    public void hidePopularTopics() {
        adapter.clear(NewsFeedSection.POPULAR_TOPICS);
    }

    @Override
    public void onPageChanged() {
        // Null means no carousel has been shown yet, so there is nothing to remove.
        if (relatedCarouselBinder == null) {
            return;
        }
        // The section the carousel went into is not stored, so removal is tried in every section.
        // The field is not reset afterwards, so later calls try to remove the same binder again.
        for (NewsFeedSection section : NewsFeedSection.values()) {
            adapter.remove(section, relatedCarouselBinder);
        }
    }

    @Override
    public void openTopicNewsFeed(TopicEntity entry, String text) {
        navigator.openTopicNewsFeed(requireActivity(), entry, text);
    }

    @Override
    public int indexOf(NewsFeedSection section) {
        // Returns the section's current row count rather than searching for anything. An empty
        // section gives 0; a header plus three rows gives 4.
        return adapter.getSectionItemCount(section);
    }

    @Override
    public NewsFeedSection[] getItems() {
        // Returns all sections in declaration order, which is also the order of their ordinals and
        // position() values.
        return NewsFeedSection.values();
    }

    @Override
    public void showItemAt(Section viewType, int position, List<RelatedArticleEntity> items) {
        // Only the latest carousel is kept. An older one is no longer reachable for
        // onPageChanged.
        relatedCarouselBinder = new NewsRelatedCarouselBinder(requireActivity(), items);
        // Each lambda captures items, so carousel indexes resolve against this call's list, not
        // against a later one.
        relatedCarouselBinder.setListener(index -> onRelatedItemClicked(items, index));
        relatedCarouselBinder.setAdRequester((index, adCallback) -> onRelatedAdRequested(index, adCallback));
        relatedCarouselBinder.setAdClickListener(() -> onRelatedAdClicked());
        relatedCarouselBinder.setFilter(index -> isRelatedItemRead(items, index));
        // values()[position()] assumes position() is an ordinal of NewsFeedSection. Any other value
        // throws ArrayIndexOutOfBounds or picks the wrong section.
        adapter.insert(NewsFeedSection.values()[viewType.position()], relatedCarouselBinder, position);
    }

    @Override
    public void onPageSelected() {
        // Runs the same AD_MOB_NORRETRA load that onActivityResult runs after an OK result.
        loader.load(AdProvider.AD_MOB_NORRETRA);
    }

}
