package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.shared.core.domain.AdEntry;
import app.news.shared.core.domain.AdGroup;
import app.news.shared.core.domain.AdItemEntry;
import app.news.shared.core.domain.AdResponse;
import app.news.shared.core.domain.AdSubItem;
import app.news.shared.core.domain.Article;
import app.news.shared.core.domain.placement.AdPlacement;
import app.news.shared.core.domain.ad.NativeAdItem;
import app.news.shared.core.domain.usecase.BaseObserver;
import app.news.shared.core.domain.usecase.ads.ArticleStore;
import app.news.shared.core.domain.usecase.ads.RelatedStore;
import app.news.shared.core.domain.usecase.ads.SubItemStore;
import app.news.shared.core.domain.usecase.ads.TopicStore;
import app.news.shared.core.domain.usecase.article.ReadStore;
import app.news.shared.core.domain.usecase.article.SearchStore;
import app.feed.request.FeedAllRequest;
import app.news.shared.core.domain.RelatedArticle;

import java.util.Calendar;
import java.util.List;

import jp.co.norretra.norretra_plus.presentation.ad.AdClickInfo;
import jp.co.norretra.norretra_plus.presentation.model.feed.FeedType;
import jp.co.norretra.norretra_plus.presentation.model.screen.home.CarouselType;
import jp.co.norretra.norretra_plus.presentation.view.NewsView;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

import k.d_2;

/**
 * Builds the home screen from one response: general top items, events, sub items and related
 * articles.
 */
public class NewsPresenter {

    private  final FeedAllRequest sectionStore;
    private  final ArticleStore articleStore;
    private  final SubItemStore subItemStore;
    private  final TopicStore topicStore;
    private final RelatedStore relatedStore;
    private final ReadStore readStore;
    private final SearchStore searchStore;
    private NewsView view;
    private AnalyticsTracker tracker;

    NewsPresenter(FeedAllRequest sectionStore, ArticleStore articleStore, TopicStore topicStore, SubItemStore subItemStore, RelatedStore relatedStore, ReadStore readStore, SearchStore searchStore, AnalyticsTracker tracker) {
        this.sectionStore = sectionStore;
        this.articleStore = articleStore;
        this.topicStore = topicStore;
        this.subItemStore = subItemStore;
        this.relatedStore = relatedStore;
        this.readStore = readStore;
        this.searchStore = searchStore;
        this.tracker = tracker;
    }

    private void showNews(AdResponse adResponse) {
        // Takes the first group of type general; it is assumed to exist.
        AdGroup topicGroup = d_2.o(adResponse.getGroups()).j(group -> group.getType().equals(AdGroup.ItemType.general)).N().d();
        List<AdItemEntry> topItems = topicGroup.getPage().getEntries();

        // Clears earlier top items so a refetch replaces them.
        topicStore.reset();
        // On ad insertion failure the plain entries are shown so the section still appears.
        topicStore.insertAds(topItems).h(itms -> showTopItems(itms), throwable -> showCachedTopItems(topItems, throwable));

        // Refreshing stops once the top section is requested, without waiting for sub or related
        // items.
        view.stopRefreshing();
        view.showContent();

        List<AdSubItem> subItems = adResponse.getEvents().getItems();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Only the first event is checked, and only if it falls in the device calendar's current
        // year.
        if (subItems.size() > 0 && subItems.get(0).getYear() == currentYear) {
            view.showEvent(adResponse.getEvents().getItems().get(0)); //show only current year events
        }

        // Empty sections are hidden rather than sent through ad insertion.
        if (topicGroup.getSubItems().isEmpty()) {
            view.hideSubItems();
        } else {
            subItemStore.insertAds(topicGroup.getSubItems()).h(itms -> showSubItems(itms), throwable -> showCachedSubItems(topicGroup, throwable));
        }

        if (adResponse.getRelated().getArticles().isEmpty()) {
            view.hideRelatedItems();
        } else {
            relatedStore.insertAds(adResponse.getRelated().getArticles()).h(itms -> showRelatedItems(itms), throwable -> showCachedRelatedItems(adResponse, throwable));
        }
    }

    private void notifyItemClick(AdClickInfo adClickInfo, int position, NativeAdItem item) {
        adClickInfo.onAdLoaded(item);
        view.notifyItemChanged(position);
    }

    private void onPopularReadMarked(int position, Void aVoid) {
        view.notifyItemChanged(position);
    }

    private void onTopReadMarked(int position, Void aVoid) {
        view.notifyItemChanged(position);
    }

    private void showCachedSubItems(AdGroup group, Throwable throwable) {
        view.showSubItems(group.getSubItems());
    }

    private void showRelatedItems(List itms) {
        view.showRelatedItems(itms);
    }

    private void showCachedRelatedItems(AdResponse adResponse, Throwable throwable) {
        view.showRelatedItems(adResponse.getRelated().getArticles());
    }

    private void showTopItems(List itms) {
        view.showTopItems(itms);
    }

    private void showCachedTopItems(List<AdItemEntry> topItems, Throwable throwable) {
        view.showTopItems(topItems);
    }

    private void showSubItems(List itms) {
        view.showSubItems(itms);
    }

    public void onItemClick(int position, AdPlacement placement, AdClickInfo adClickInfo) {
        articleStore.loadAd(placement).d(item -> notifyItemClick(adClickInfo, position, item));
    }

    public void onItemView(AdPlacement placement, AdClickInfo adClickInfo) {
        articleStore.loadAd(placement).d(adClickInfo::onAdLoaded);
    }

    public void fetchNews() {
        sectionStore.execute(new NewsObserver());
    }

    public void onPopularCarouselClick(AdEntry adEntry, int position) {
        tracker.trackCarouselClick(adEntry.getName(), adEntry.getId(), position, CarouselType.POPULAR_CAROUSEL);
        view.openSection(adEntry, FeedType.TOPICS.getValue());
    }

    public void onPopularArticleClick(Article article, int position) {
        tracker.trackNewsClick(article.getTitle(), article.getId(), CarouselType.POPULAR_NEWS.name().toLowerCase());
        readStore.markRead(article.getId()).g(aVoid -> onPopularReadMarked(position, aVoid));
        view.openNewsArticle(article.getId());
    }

    public void onRelatedCarouselClick(RelatedArticle adItemEntry, int position) {
        tracker.trackCarouselClick(adItemEntry.getTitle(), adItemEntry.getId(), position, CarouselType.RELATED_CAROUSEL);
        // Errors are ignored so opening the article is not held up.
        readStore.markRead(adItemEntry.getId()).h(aVoid -> {
        }, throwable -> {
        });
        view.openArticle(adItemEntry.getId());
    }

    public void onFeedTypeSelected(FeedType feedType, CarouselType carouselType) {
        tracker.trackFeedOpen(carouselType.name().toLowerCase());
        view.openFeed(feedType);
    }

    public void onTopNewsClick(AdItemEntry adItemEntry, int position) {
        Article article = adItemEntry.getArticle();
        tracker.trackNewsClick(article.getTitle(), article.getId(), CarouselType.TOP_NEWS.name().toLowerCase());
        readStore.markRead(article.getId()).g(aVoid -> onTopReadMarked(position, aVoid));
        view.openNewsArticle(article.getId());
    }

    public void trackImpression(AdPlacement adPlacement) {
        tracker.trackAd(adPlacement);
    }

    public void attachView(@NonNull NewsView view) {
        this.view = view;
    }

    /**
     * Cancels the running loads before dropping the view so late results are not delivered.
     */
    public void detachView() {
        sectionStore.dispose();
        topicStore.dispose();
        subItemStore.dispose();
        relatedStore.dispose();
        view = null;
    }

    public boolean isBookmarked(String articleId) {
        return searchStore.checkBookmark(articleId).i().N().b();
    }

    /**
     * Same request as fetchNews, but shows the loading state first.
     */
    public void loadNews() {
        view.showLoading();
        sectionStore.execute(new NewsObserver());
    }

    private final class NewsObserver extends BaseObserver<AdResponse> {

        @Override
        public void a(Throwable throwable) {

        }

        @Override
        public void b() {
            if (view == null) {
                return;
            }
        }

        @Override
        public void e(AdResponse adResponse) {
            // The response is dropped if the view has been detached.
            if (view == null) {
                return;
            }
            showNews(adResponse);
        }
    }
}
