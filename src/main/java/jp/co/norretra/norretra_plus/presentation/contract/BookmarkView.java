package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.Article;

import java.util.List;

/**
 * Bookmark contract: the bookmark list, a dummy header row and opening an article.
 */
public interface BookmarkView {
    void addDummyHeader();

    void showBookmarks(List<Article> list);

    void openArticle(String articleId);
}
