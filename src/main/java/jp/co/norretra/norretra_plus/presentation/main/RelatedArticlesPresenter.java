package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import core.news.app.shared.domain.AdRef;
import core.news.app.shared.domain.AdSection;
import core.news.app.shared.domain.AdSubItem;
import core.news.app.shared.domain.Article;
import core.news.app.shared.domain.MediaItem;
import core.news.app.shared.domain.usecase.BaseObserver;
import core.news.app.shared.domain.usecase.article.FavoriteRepository;
import core.news.app.shared.domain.usecase.article.HistoryRepository;
import app.feed.request.FeedSummaryRequest;

import java.util.Calendar;
import java.util.List;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.view.RelatedArticlesView;

/**
 * Presenter for the related and archive article list, including history and favourite lookups.
 */
public class RelatedArticlesPresenter {
    private final FeedSummaryRequest articleRepo;
    private final HistoryRepository historyRepo;
    private final FavoriteRepository favoriteRepo;
    private final AnalyticsTracker tracker;
    private RelatedArticlesView view;

    RelatedArticlesPresenter(FeedSummaryRequest articleRepo, HistoryRepository historyRepo,
                             FavoriteRepository favoriteRepo, AnalyticsTracker tracker) {
        this.articleRepo = articleRepo;
        this.historyRepo = historyRepo;
        this.favoriteRepo = favoriteRepo;
        this.tracker = tracker;
    }

    private void onHistorySaved(int position, Void aVoid) {
        this.view.refreshItem(position);
    }

    public void detach() {
        this.articleRepo.dispose();
        this.view = null;
    }

    /**
     * Reads the favourite flag synchronously and blocks the caller until the repository answers.
     */
    public boolean isFavorite(String refno) {
        return (Boolean) this.favoriteRepo.setArticleId(refno).source().N().b();
    }

    public void refresh() {
        this.view.showProgress();
        this.articleRepo.execute(new RelatedArticlesObserver());
    }

    public void start() {
        this.articleRepo.execute(new RelatedArticlesObserver());
    }

    public void onArticleOpened(AdSubItem item, AdRef link, int position) {
        Article article = link.getArticle();
        this.tracker.trackArchiveArticle(article.getTitle(), article.getId(), item.getLabel());
        // The row is refreshed after the history write so its read state updates. The article
        // opens without waiting for it.
        this.historyRepo.setArticleId(article.getId()).observe(value -> onHistorySaved(position, value));
        this.view.openArticle(article.getId());
    }

    public void onLinkTapped(MediaItem item, String url) {
        this.tracker.trackMediaOpen(url);
        this.view.openMedia(item, url);
    }

    public void attach(@NonNull RelatedArticlesView view) {
        this.view = view;
    }

    private final class RelatedArticlesObserver
            extends BaseObserver<AdSection> {

        @Override
        public void onError(Throwable throwable) {
        }

        @Override
        public void onComplete() {
        }

        /**
         * An item from the current calendar year is featured and the rest go to the archive.
         * Otherwise every item is archived. Null or empty lists show nothing.
         */
        @Override
        public void onNext(AdSection content) {
            if (RelatedArticlesPresenter.this.view == null) {
                return;
            }
            List<AdSubItem> items = content.getItems();
            if (items != null && !items.isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                if (items.get(0).getYear() == currentYear) {
                    RelatedArticlesPresenter.this.view.showFeatured(items.get(0));
                    if (1 < items.size()) {
                        RelatedArticlesPresenter.this.view.showArchive(content.getItems().subList(1, items.size()));
                    }
                } else {
                    RelatedArticlesPresenter.this.view.showArchive(items);
                }
            }
        }
    }
}
