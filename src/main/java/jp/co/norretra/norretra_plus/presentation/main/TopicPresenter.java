package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.shared.core.domain.AdGroup;
import app.news.shared.core.domain.Article;
import app.news.shared.core.domain.ArticleItem;
import app.news.shared.core.domain.ArticlePage;
import app.news.shared.core.domain.PageToken;
import app.news.shared.core.domain.RelatedArticle;
import app.news.shared.core.domain.ad.NativeAdItem;
import app.news.shared.core.domain.placement.AdPlacement;
import app.news.shared.core.domain.usecase.BaseObserver;
import app.news.shared.core.domain.usecase.ads.ArticleStore;
import app.news.shared.core.domain.usecase.ads.ItemStore;
import app.news.shared.core.domain.usecase.article.ReadStore;
import app.news.shared.core.domain.usecase.article.SearchStore;
import app.feed.request.FeedByIdRequest;
import app.feed.request.FeedIdRequest;
import app.news.shared.core.domain.AdItemEntry;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.ad.AdClickInfo;
import jp.co.norretra.norretra_plus.presentation.view.TopicsView;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Pages through one topic feed: start loads the first page, then loadTopic and reloadTopic fetch
 * the following pages by page token.
 */
public class TopicPresenter {

    private final AnalyticsTracker tracker;
    private TopicsView view;
    private FeedIdRequest topicUseCase;
    private FeedByIdRequest sectionUseCase;
    private ArticleStore articleUseCase;
    private ItemStore itemUseCase;
    private ReadStore readUseCase;
    private SearchStore searchUseCase;
    private PageToken loadedTopic;
    private PageToken currentTopic;
    private ArticleItem session;
    private int pageCount;

    TopicPresenter(FeedIdRequest topicUseCase, FeedByIdRequest sectionUseCase, ArticleStore articleUseCase, ItemStore itemUseCase, ReadStore readUseCase, SearchStore searchUseCase, AnalyticsTracker tracker) {
        this.topicUseCase = topicUseCase;
        this.sectionUseCase = sectionUseCase;
        this.articleUseCase = articleUseCase;
        this.itemUseCase = itemUseCase;
        this.readUseCase = readUseCase;
        this.searchUseCase = searchUseCase;
        this.tracker = tracker;
    }

    /**
     * Clears earlier items first so a refresh replaces the list instead of appending to it.
     */
    private void loadItems(List<AdItemEntry> items) {
        itemUseCase.reset();
        itemUseCase.insertAds(items).d(itms -> showItems(itms));
    }

    private void notifyItemClick(AdClickInfo adClickInfo, int position, NativeAdItem item) {
        adClickInfo.onAdLoaded(item);
        view.notifyItemChanged(position);
    }

    private void onReadMarked(int position, Void aVoid) {
        view.notifyItemChanged(position);
    }

    private void showItems(List itms) {
        view.showItems(itms);
    }

    public void reloadTopic() {
        // Skips a request when the current token was already requested, so repeated scroll events
        // do not fetch the same page twice. A null token still goes through and then fails on
        // getValue.
        if (currentTopic == null || loadedTopic == null || !currentTopic.equals(loadedTopic)) {
            loadedTopic = currentTopic;
            sectionUseCase.setId(session.getId()).setPageToken(currentTopic.getValue()).execute(new TopicPresenter.TopicsObserver());
        }
    }

    public void addSubscription(AdPlacement placement) {
        tracker.trackAd(placement);
    }

    public void attachView(@NonNull TopicsView view) {
        this.view = view;
    }

    public void detachView() {
        topicUseCase.dispose();
        sectionUseCase.dispose();
        itemUseCase.dispose();
        view = null;
    }

    public boolean isBookmarked(String articleId) {
        return searchUseCase.checkBookmark(articleId).i().N().b();
    }

    /**
     * Must run after attachView; the session is kept for later page requests and tracking.
     */
    public void start(ArticleItem session) {
        this.session = session;
        view.showLoading();
        view.enableLoadMore();
        topicUseCase.setId(session.getId()).execute(new TopicPresenter.TopicInfoObserver());
    }

    /**
     * Loads the ad, then redraws its row so the clicked state shows.
     */
    public void onItemClick(int position, AdPlacement placement, AdClickInfo adClickInfo) {
        articleUseCase.loadAd(placement).d(item -> notifyItemClick(adClickInfo, position, item));
    }

    public void onItemView(AdPlacement placement, AdClickInfo adClickInfo) {
        articleUseCase.loadAd(placement).d(adClickInfo::onAdLoaded);
    }

    /**
     * Resets the page counter so tracked page numbers start again at 1.
     */
    public void refresh() {
        pageCount = 0;
        topicUseCase.setId(session.getId()).execute(new TopicPresenter.TopicInfoObserver());
    }

    public void onArticleClick(AdItemEntry item, int position) {
        Article article = item.getArticle();
        tracker.trackTopicArticleClick(session.getName(), article.getTitle(), article.getId());
        // The row is redrawn only after the read mark succeeds.
        readUseCase.markRead(article.getId()).g(aVoid -> onReadMarked(position, aVoid));
        view.openArticle(article.getId(), session.getId());
    }

    public void loadTopic() {
        sectionUseCase.setId(session.getId()).setPageToken(currentTopic.getValue()).execute(new TopicPresenter.TopicsObserver());
    }

    public void onRead(RelatedArticle adItemEntry, int position) {
        tracker.trackTopicRelatedClick(session.getName(), adItemEntry.getTitle(), adItemEntry.getId(), position);
        // Errors are swallowed so a failed read mark never blocks opening the article.
        readUseCase.markRead(adItemEntry.getId()).h(aVoid -> {
        }, throwable -> {
        });
        view.openRelatedArticle(adItemEntry.getId(), session.getId());
    }

    private final class TopicsObserver extends BaseObserver<ArticlePage> {

        @Override
        public void a(Throwable throwable) {
            if (view == null)
                return;

            view.showLoadMoreError();
        }

        @Override
        public void b() {
        }

        @Override
        public void e(ArticlePage page) {
            if (view == null)
                return;

            String topicId = page.getPageToken().getValue();

            // The same token coming back with no entries means the end of the feed, so further
            // loading is turned off.
            if (currentTopic.getValue().equals(topicId) && page.getEntries().isEmpty()) {
                view.stopLoadMore();
                view.disableLoadMore();
                return;
            }

            // The count goes up before tracking, so the first extra page is reported as 1.
            tracker.trackTopicPage(session.getName(), ++pageCount);
            view.onPageLoaded();
            currentTopic = page.getPageToken();
            // If ad insertion fails, the page entries are appended without ads so the page is not
            // lost.
            itemUseCase.insertAds(page.getEntries()).e(items -> showFetched(items), throwable -> showPage(page, throwable));
        }

        private void showFetched(List items) {
            view.appendItems(items);
        }

        private void showPage(ArticlePage page, Throwable throwable) {
            view.appendItems(page.getEntries());
        }
    }

    private final class TopicInfoObserver extends BaseObserver<AdGroup> {

        @Override
        public void a(Throwable throwable) {
            // Unlike the other callbacks this does not check the view for null.
            sectionUseCase.dispose();
            view.stopLoadMore();
            view.disableLoadMore();
        }

        @Override
        public void b() {
            if (view == null)
                return;

            // Cancels any page request still running from before the first page arrived.
            sectionUseCase.dispose();
            view.hideLoading();
        }

        @Override
        public void e(AdGroup topicGroup) {
            if (view == null)
                return;

            // Stores the first page token so the next loadTopic asks for the page after it.
            currentTopic = topicGroup.getPage().getPageToken();
            loadItems(topicGroup.getPage().getEntries());
        }
    }
}
