/*
 * Drives the bookmark list screen: loading or refreshing subscribes a new BookmarkObserver to the
 * bookmark list task, and each emitted list is handed to the attached view. Clicking a bookmark
 * sends an analytics event, runs the read-marking task for that article and asks the view to open
 * it. attachView must run before loadBookmarks or onBookmarkClick, since both call the view
 * directly, and detachView cancels the list task and clears the view so later lists are dropped.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.Article;
import rx.Subscriber;
import app.article.query.ArticleBookmarkListTask;
import app.article.query.ArticleMarkReadTask;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.contract.BookmarkView;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public class BookmarkPresenter {

    private final ArticleBookmarkListTask bookmarkStore;
    private final ArticleMarkReadTask readStore;
    private final AnalyticsTracker tracker;
    private BookmarkView view;

    BookmarkPresenter(ArticleBookmarkListTask bookmarkStore, ArticleMarkReadTask readStore, AnalyticsTracker tracker) {
        this.bookmarkStore = bookmarkStore;
        this.readStore = readStore;
        this.tracker = tracker;
    }

    public void loadBookmarks() {
        // The dummy header is added right after subscribing, without waiting for the list to
        // arrive.
        bookmarkStore.subscribeWith(new BookmarkObserver());
        view.addDummyHeader();
    }

    /**
     * Same subscription as loadBookmarks but with no extra dummy header, so it can be repeated
     * freely.
     */
    public void refreshBookmarks() {
        bookmarkStore.subscribeWith(new BookmarkObserver());
    }

    public void onBookmarkClick(Article article) {
        tracker.trackClipClick(article.getHead(), article.getId());
        readStore.setArticleId(article.getId()).run();
        view.openArticle(article.getId());
    }

    public void attachView(@NonNull BookmarkView view) {
        this.view = view;
    }

    public void detachView() {
        bookmarkStore.cancel();
        view = null;
    }

    private final class BookmarkObserver extends Subscriber<List<Article>> {

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(List<Article> articles) {
            if (view == null) {
                return;
            }

            view.showBookmarks(articles);
        }
    }
}
