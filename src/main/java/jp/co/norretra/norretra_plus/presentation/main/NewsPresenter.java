/*
 * Builds the home news screen from one composition response. The general feed group supplies new
 * arrivals and popular news, the front page supplies a current-year item, and the topic block
 * supplies popular topics. fetchNews and loadNews subscribe NewsObserver to sectionStore, and each
 * response goes to showNews, which runs each list through its own loader and shows the unprocessed
 * list if that loader fails. Click handlers send analytics, mark opened articles read and ask the
 * view to open articles, topic feeds or tabs; ad placements are resolved through articleStore for
 * both clicks and views.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.TopicEntity;
import app.news.model.FeedEntity;
import app.news.model.FeedEntryEntity;
import app.news.model.CompositionDataEntity;
import app.news.model.FrontPageEntity;
import app.news.model.Article;
import topic.model.code.AdPlacement;
import topic.model.variant.NativeAdItem;
import rx.Subscriber;
import app.article.loading.AdLoadCoordinator;
import app.article.loading.SecondSlotAdListLoader;
import app.article.loading.SecondSlotBannerListLoader;
import app.article.loading.AlternatingAdListLoader;
import app.article.query.ArticleMarkReadTask;
import app.article.query.ArticleReadCheckTask;
import app.feed.request.CompositionDataRequest;
import app.news.model.RelatedArticleEntity;

import java.util.Calendar;
import java.util.List;

import jp.co.norretra.norretra_plus.presentation.listener.NativeAdCallback;
import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;
import jp.co.norretra.norretra_plus.presentation.analytics.CarouselType;
import jp.co.norretra.norretra_plus.presentation.contract.NewsView;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

import rx.Observable;

public class NewsPresenter {

    private  final CompositionDataRequest sectionStore;
    /**
     * Resolves an ad placement into a native ad item for onItemClick and onItemView.
     */
    private  final AdLoadCoordinator articleStore;
    private  final SecondSlotBannerListLoader subItemStore;
    private  final AlternatingAdListLoader topicStore;
    private final SecondSlotAdListLoader relatedStore;
    private final ArticleMarkReadTask readStore;
    private final ArticleReadCheckTask searchStore;
    private NewsView view;
    private AnalyticsTracker tracker;

    NewsPresenter(CompositionDataRequest sectionStore, AdLoadCoordinator articleStore, AlternatingAdListLoader topicStore, SecondSlotBannerListLoader subItemStore, SecondSlotAdListLoader relatedStore, ArticleMarkReadTask readStore, ArticleReadCheckTask searchStore, AnalyticsTracker tracker) {
        this.sectionStore = sectionStore;
        this.articleStore = articleStore;
        this.topicStore = topicStore;
        this.subItemStore = subItemStore;
        this.relatedStore = relatedStore;
        this.readStore = readStore;
        this.searchStore = searchStore;
        this.tracker = tracker;
    }

    private void showNews(CompositionDataEntity adResponse) {
        // Takes the first feed group whose type is general; toBlocking().first() throws if the
        // response has none, and that exception happens inside onNext.
        FeedEntity topicGroup = Observable.from(adResponse.getFeed()).filter(group -> group.getType().equals(FeedEntity.ItemType.general)).toBlocking().first();
        List<FeedEntryEntity> topItems = topicGroup.getEntries().getData();

        // The new-arrival loader is reset for each response before it gets the new list.
        topicStore.reset();
        // If the loader fails, the original topItems are shown instead.
        topicStore.withItems(topItems).subscribeWithError(itms -> showTopItems(itms), throwable -> showCachedTopItems(topItems, throwable));

        // The two rectangle ads are shown once the top section is requested, without waiting for
        // sub or related items.
        view.showRectAd();
        view.showBottomRectAd();

        List<FrontPageEntity> subItems = adResponse.getFrontPage().getItems();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Only the first front-page item is checked: it is shown when its year equals the device's
        // current calendar year, so an empty list or an item from last year shows no front page.
        if (subItems.size() > 0 && subItems.get(0).getYear() == currentYear) {
            view.showFrontPage(adResponse.getFrontPage().getItems().get(0)); //show only current year events
        }

        // An empty popular list hides the section without calling the loader; otherwise the
        // loader's output, or the raw populars on failure, is shown.
        if (topicGroup.getPopulars().isEmpty()) {
            view.hidePopularNews();
        } else {
            subItemStore.withItems(topicGroup.getPopulars()).subscribeWithError(itms -> showSubItems(itms), throwable -> showCachedSubItems(topicGroup, throwable));
        }

        // Same rule for popular topics, which come from the topic block rather than the general
        // group.
        if (adResponse.getTopic().getPopulars().isEmpty()) {
            view.hidePopularTopics();
        } else {
            relatedStore.withItems(adResponse.getTopic().getPopulars()).subscribeWithError(itms -> showRelatedItems(itms), throwable -> showCachedRelatedItems(adResponse, throwable));
        }
    }

    private void notifyItemClick(NativeAdCallback adClickInfo, int position, NativeAdItem item) {
        // The callback runs before the row is refreshed, so the row redraws after the ad item is
        // handled.
        adClickInfo.onResult(item);
        view.refreshItem(position);
    }

    private void onPopularReadMarked(int position, Void aVoid) {
        view.refreshItem(position);
    }

    private void onTopReadMarked(int position, Void aVoid) {
        view.refreshItem(position);
    }

    private void showCachedSubItems(FeedEntity group, Throwable throwable) {
        // The throwable is ignored; the group's unprocessed populars are shown instead.
        view.showPopularNews(group.getPopulars());
    }

    private void showRelatedItems(List itms) {
        view.showPopularTopics(itms);
    }

    private void showCachedRelatedItems(CompositionDataEntity adResponse, Throwable throwable) {
        // The throwable is ignored; the response's unprocessed topic populars are shown instead.
        view.showPopularTopics(adResponse.getTopic().getPopulars());
    }

    private void showTopItems(List itms) {
        view.showNewArrivals(itms);
    }

    private void showCachedTopItems(List<FeedEntryEntity> topItems, Throwable throwable) {
        view.showNewArrivals(topItems);
    }

    private void showSubItems(List itms) {
        view.showPopularNews(itms);
    }

    public void onItemClick(int position, AdPlacement placement, NativeAdCallback adClickInfo) {
        // Unlike onItemView, a click also refreshes the row once the ad item is emitted.
        articleStore.withAdPlacement(placement).subscribeNext(item -> notifyItemClick(adClickInfo, position, item));
    }

    public void onItemView(AdPlacement placement, NativeAdCallback adClickInfo) {
        // Only passes the resolved ad item to the callback; no row is refreshed.
        articleStore.withAdPlacement(placement).subscribeNext(adClickInfo::onResult);
    }

    public void fetchNews() {
        // Same request as loadNews, without adding a dummy header, so it can be repeated.
        sectionStore.subscribeWith(new NewsObserver());
    }

    public void onPopularCarouselClick(TopicEntity adEntry, int position) {
        tracker.trackLabeledClick(adEntry.getName(), adEntry.getId(), position, CarouselType.POPULAR_CAROUSEL);
        // No read-marking here; the topic opens as a feed of the topics type.
        view.openTopicNewsFeed(adEntry, FeedType.TOPICS.getIdentifier());
    }

    public void onPopularArticleClick(Article article, int position) {
        // The event label is the lowercased enum name, for example POPULAR_NEWS becomes
        // popular_news.
        tracker.trackGeneralEvent(article.getHead(), article.getId(), CarouselType.POPULAR_NEWS.name().toLowerCase());
        readStore.setArticleId(article.getId()).subscribeNoScheduling(aVoid -> onPopularReadMarked(position, aVoid));
        view.openArticleFromFragment(article.getId());
    }

    public void onRelatedCarouselClick(RelatedArticleEntity adItemEntry, int position) {
        tracker.trackLabeledClick(adItemEntry.getHead(), adItemEntry.getId(), position, CarouselType.RELATED_CAROUSEL);
        // Both the result and any error of read-marking are ignored, so no row refresh follows
        // this click.
        readStore.setArticleId(adItemEntry.getId()).subscribeWithError(aVoid -> {
        }, throwable -> {
        });
        view.openArticle(adItemEntry.getId());
    }

    public void onFeedTypeSelected(FeedType feedType, CarouselType carouselType) {
        tracker.trackGeneralClick(carouselType.name().toLowerCase());
        view.selectTab(feedType);
    }

    public void onTopNewsClick(FeedEntryEntity adItemEntry, int position) {
        Article article = adItemEntry.getArticle();
        tracker.trackGeneralEvent(article.getHead(), article.getId(), CarouselType.TOP_NEWS.name().toLowerCase());
        readStore.setArticleId(article.getId()).subscribeNoScheduling(aVoid -> onTopReadMarked(position, aVoid));
        view.openArticleFromFragment(article.getId());
    }

    public void trackImpression(AdPlacement adPlacement) {
        tracker.trackAdPlacement(adPlacement);
    }

    public void attachView(@NonNull NewsView view) {
        this.view = view;
    }

    public void detachView() {
        // Cancels the response request and the three list loaders, then clears the view so
        // NewsObserver drops later responses.
        sectionStore.cancel();
        topicStore.cancel();
        subItemStore.cancel();
        relatedStore.cancel();
        view = null;
    }

    public boolean isBookmarked(String articleId) {
        // Blocks the calling thread until the pipeline emits; single() throws if it emits no value
        // or more than one.
        return searchStore.setArticleId(articleId).createPipeline().toBlocking().single();
    }

    public void loadNews() {
        // The dummy header is added before the request, so it is in place before showNews fills
        // the sections.
        view.addDummyHeader();
        sectionStore.subscribeWith(new NewsObserver());
    }

    /**
     * Errors from the composition request are ignored here, and a response that arrives after
     * detachView is not shown.
     */
    private final class NewsObserver extends Subscriber<CompositionDataEntity> {

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onCompleted() {
            if (view == null) {
                return;
            }
        }

        @Override
        public void onNext(CompositionDataEntity adResponse) {
            if (view == null) {
                return;
            }
            showNews(adResponse);
        }
    }
}
