package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import core.news.app.shared.domain.AdChangeSet;
import core.news.app.shared.domain.AdEntry;
import core.news.app.shared.domain.AdLayout;
import core.news.app.shared.domain.PageRef;
import core.news.app.shared.domain.ad.NativeAdItem;
import core.news.app.shared.domain.adunit.AdPlacement;
import core.news.app.shared.domain.usecase.BaseObserver;
import core.news.app.shared.domain.usecase.content.ArticleReader;
import core.news.app.shared.domain.usecase.content.ContentLoader;
import app.feed.request.FeedTypeRequest;
import app.feed.request.IdentifierRequest;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.adapter.AdClickInfo;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.view.ArticleListView;

/**
 * Presenter for keyword search results. Runs the first page through repository and later pages
 * through feedRepository, keyed by currentRef.
 */
public class ArticleListPresenter {
    private final FeedTypeRequest repository;
    private final IdentifierRequest feedRepository;
    private final ArticleReader reader;
    private final ContentLoader contentLoader;
    private final AnalyticsTracker tracker;
    private ArticleListView view;
    private PageRef currentRef;
    private String keyword;
    private PageRef lastRequestRef;
    private int pageIndex;

    ArticleListPresenter(FeedTypeRequest repository, IdentifierRequest feedRepository, ArticleReader reader,
                         ContentLoader contentLoader, AnalyticsTracker tracker) {
        this.repository = repository;
        this.feedRepository = feedRepository;
        this.reader = reader;
        this.contentLoader = contentLoader;
        this.tracker = tracker;
    }

    private void showItem(AdClickInfo click, int position, NativeAdItem item) {
        click.setAd(item);
        this.view.refreshItem(position);
    }

    private void showList(List data) {
        this.view.setArticles(data);
    }

    /**
     * Clears earlier loader state so the new result set replaces, rather than extends, the list
     * shown.
     */
    private void loadContent(List<AdEntry> ids) {
        this.contentLoader.clear();
        this.contentLoader.setItems(ids).subscribe(list -> ArticleListPresenter.this.showList(list));
    }

    /**
     * Disposes every request before dropping the view; observers check for a null view so late
     * callbacks do nothing.
     */
    public void detach() {
        this.repository.dispose();
        this.feedRepository.dispose();
        this.contentLoader.dispose();
        this.view = null;
    }

    /**
     * Stores the keyword first because paging and trackSelection reuse it later.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        this.view.clearArticles();
        this.view.showProgress();
        this.repository.setFeedType(keyword).execute(new RefreshObserver());
    }

    public void openItem(int id, AdPlacement ad, AdClickInfo click) {
        this.reader.setPlacement(ad).subscribe(item -> showItem(click, id, item));
    }

    public void reloadPage() {
        this.pageIndex = 0;
        this.repository.setFeedType(this.keyword).execute(new RefreshObserver());
    }

    /**
     * Requires currentRef from a prior search result; before that, getKey() throws on null.
     */
    public void loadFeed() {
        this.feedRepository.setIdentifierLt(this.keyword, this.currentRef.getKey()).execute(new ListObserver());
    }

    public void trackSelection(AdEntry item) {
        tracker.trackSearchResult(item.getId(), item.getTitle());
        this.view.openArticle(item, this.keyword);
    }

    /**
     * Drops duplicate requests for the same page ref so repeated scroll triggers issue one fetch
     * per page. currentRef must already be set.
     */
    public void refresh() {
        if (this.currentRef != null && this.lastRequestRef != null &&
                this.currentRef.equals(this.lastRequestRef)) {
            return;
        }
        this.lastRequestRef = this.currentRef;
        this.feedRepository.setIdentifierLt(this.keyword, this.currentRef.getKey()).execute(new ListObserver());
    }

    public void track(AdPlacement ad) {
        tracker.trackAdPlacement(ad);
    }

    public void attach(@NonNull ArticleListView view) {
        this.view = view;
    }

    private final class ListObserver extends BaseObserver<AdLayout> {

        private void showArticles(List items) {
            ArticleListPresenter.this.view.addArticles(items);
        }

        private void showCachedArticles(AdLayout fallback, Throwable t) {
            ArticleListPresenter.this.view.addArticles(fallback.getEntries());
        }

        @Override
        public void onError(Throwable throwable) {
            if (ArticleListPresenter.this.view == null) {
                return;
            }
            ArticleListPresenter.this.view.showLoadError();
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(AdLayout result) {
            if (ArticleListPresenter.this.view == null) {
                return;
            }
            // Reaching the same key with no entries means the end of the results: stop paging and
            // hide the footer.
            String key = result.getPageRef().getKey();
            if (ArticleListPresenter.this.currentRef.getKey().equals(key) && result.getEntries().isEmpty()) {
                ArticleListPresenter.this.view.onLastPage();
                ArticleListPresenter.this.view.hideFooter();
                return;
            }
            // The page counter is pre-incremented, so the first tracked page is 1. reloadPage
            // resets it to 0.
            ArticleListPresenter.this.tracker.trackSearchPage(++ArticleListPresenter.this.pageIndex);
            ArticleListPresenter.this.view.onPageLoaded();
            // Advance the ref before the entries load so the next refresh requests the following
            // page.
            ArticleListPresenter.this.currentRef = result.getPageRef();
            ArticleListPresenter.this.contentLoader.setItems(result.getEntries())
                    .subscribeWithError(list -> showArticles(list), error -> showCachedArticles(result, error));
        }
    }

    private final class RefreshObserver extends BaseObserver<AdChangeSet> {

        @Override
        public void onError(Throwable throwable) {
            if (ArticleListPresenter.this.view == null) {
                return;
            }
            // A failed first page cancels any next-page request still pending against the previous
            // keyword.
            ArticleListPresenter.this.feedRepository.dispose();
        }

        @Override
        public void onComplete() {
            if (ArticleListPresenter.this.view == null) {
                return;
            }
            ArticleListPresenter.this.feedRepository.dispose();
            ArticleListPresenter.this.view.hideProgress();
        }

        @Override
        public void onNext(AdChangeSet content) {
            if (ArticleListPresenter.this.view == null) {
                return;
            }
            // Sets the ref that later loadFeed/refresh calls page from.
            ArticleListPresenter.this.currentRef = content.getPage().getPageRef();
            ArticleListPresenter.this.loadContent(content.getPage().getEntries());
        }
    }
}
