package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.shared.core.domain.Article;
import app.news.shared.core.domain.usecase.BaseObserver;
import app.news.shared.core.domain.usecase.article.BookmarkStore;
import app.news.shared.core.domain.usecase.article.ReadStore;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.view.BookmarkView;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Lists bookmarks and opens them, marking each as read.
 */
public class BookmarkPresenter {

    private final BookmarkStore bookmarkStore;
    private final ReadStore readStore;
    private final AnalyticsTracker tracker;
    private BookmarkView view;

    BookmarkPresenter(BookmarkStore bookmarkStore, ReadStore readStore, AnalyticsTracker tracker) {
        this.bookmarkStore = bookmarkStore;
        this.readStore = readStore;
        this.tracker = tracker;
    }

    /**
     * The request starts before the loading state is shown; a quick result could arrive first.
     */
    public void loadBookmarks() {
        bookmarkStore.execute(new BookmarkObserver());
        view.showLoading();
    }

    /**
     * Reloads without the loading state, for pull to refresh.
     */
    public void refreshBookmarks() {
        bookmarkStore.execute(new BookmarkObserver());
    }

    public void onBookmarkClick(Article article) {
        tracker.trackBookmarkClick(article.getTitle(), article.getId());
        // The result is not waited on; the article opens at once.
        readStore.markRead(article.getId()).b();
        view.openArticle(article.getId());
    }

    public void attachView(@NonNull BookmarkView view) {
        this.view = view;
    }

    private final class BookmarkObserver extends BaseObserver<List<Article>> {

        @Override
        public void a(Throwable throwable) {

        }

        @Override
        public void b() {

        }

        @Override
        public void e(List<Article> articles) {
            // Results that arrive after the view is gone are dropped.
            if (view == null) {
                return;
            }

            view.showBookmarks(articles);
        }
    }
}
