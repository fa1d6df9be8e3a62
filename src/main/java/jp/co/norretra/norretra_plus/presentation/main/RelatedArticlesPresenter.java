/*
 * Loads a set of front pages through articleRepo and splits it by year. If the first entry is from
 * the current calendar year, it is shown as today's page and the rest as past pages; otherwise
 * every entry is a past page. Opening an article tracks it, records it through historyRepo and
 * redraws its row once that save emits. isFavorite blocks on favoriteRepo for one Boolean. attach
 * must come before start or refresh, and detach cancels the front-page load and nulls the view,
 * which the observer checks.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.FrontPageEntryEntity;
import app.news.model.FrontPageSetEntity;
import app.news.model.FrontPageEntity;
import app.news.model.Article;
import app.news.model.MediaItem;
import rx.Subscriber;
import app.article.query.ArticleReadCheckTask;
import app.article.query.ArticleMarkReadTask;
import app.feed.request.FrontPageSetRequest;

import java.util.Calendar;
import java.util.List;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.contract.FrontPageView;

/**
 * Presenter for the front-page list (today's front page and past ones), including history and
 * favourite lookups.
 */
public class RelatedArticlesPresenter {
    private final FrontPageSetRequest articleRepo;
    private final ArticleMarkReadTask historyRepo;
    private final ArticleReadCheckTask favoriteRepo;
    private final AnalyticsTracker tracker;
    private FrontPageView view;

    RelatedArticlesPresenter(FrontPageSetRequest articleRepo, ArticleMarkReadTask historyRepo,
                       ArticleReadCheckTask favoriteRepo, AnalyticsTracker tracker) {
        this.articleRepo = articleRepo;
        this.historyRepo = historyRepo;
        this.favoriteRepo = favoriteRepo;
        this.tracker = tracker;
    }

    private void onHistorySaved(int position, Void aVoid) {
        this.view.refreshItem(position);
    }

    public void detach() {
        this.articleRepo.cancel();
        this.view = null;
    }

    public boolean isFavorite(String refno) {
        // toBlocking().single() waits on the calling thread for exactly one value, and throws if
        // the pipeline emits none or more than one.
        return (Boolean) this.favoriteRepo.setArticleId(refno).createPipeline().toBlocking().single();
    }

    public void refresh() {
        // Unlike start, refresh adds the dummy header before loading.
        this.view.addDummyHeader();
        this.articleRepo.subscribeWith(new RelatedArticlesObserver());
    }

    public void start() {
        this.articleRepo.subscribeWith(new RelatedArticlesObserver());
    }

    /**
     * position is the row to redraw once the history save emits. The article opens right away
     * without waiting for that save.
     */
    public void onArticleOpened(FrontPageEntity item, FrontPageEntryEntity link, int position) {
        Article article = link.getArticle();
        this.tracker.trackFrontpageArticleClick(article.getHead(), article.getId(), item.getLabel());
        this.historyRepo.setArticleId(article.getId()).subscribeNext(value -> onHistorySaved(position, value));
        this.view.openArticle(article.getId());
    }

    public void onLinkTapped(MediaItem item, String url) {
        this.tracker.trackFrontpageImageClick(url);
        this.view.openImageViewer(item, url);
    }

    public void attach(@NonNull FrontPageView view) {
        this.view = view;
    }

    private final class RelatedArticlesObserver
            extends Subscriber<FrontPageSetEntity> {

        /**
         * Errors and completion are ignored, and the view keeps what it showed.
         */
        @Override
        public void onError(Throwable throwable) {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(FrontPageSetEntity content) {
            if (RelatedArticlesPresenter.this.view == null) {
                return;
            }
            List<FrontPageEntity> items = content.getItems();
            // A null or empty list leaves the view unchanged.
            if (items != null && !items.isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                // Only the year is compared. Example: if the first entry is from an earlier year,
                // the whole list goes to showPastFrontPages.
                if (items.get(0).getYear() == currentYear) {
                    RelatedArticlesPresenter.this.view.showTodayFrontPage(items.get(0));
                    // With one entry no past pages are shown. Otherwise subList(1, size) holds
                    // everything after the first entry.
                    if (1 < items.size()) {
                        RelatedArticlesPresenter.this.view.showPastFrontPages(content.getItems().subList(1, items.size()));
                    }
                } else {
                    RelatedArticlesPresenter.this.view.showPastFrontPages(items);
                }
            }
        }
    }
}
