package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.Article;

import java.util.List;

/**
 * Bookmark contract: a favorites list plus a header that is set from text.
 */
public interface BookmarkView {
    void hideHeader();

    void showFavorites(List<Article> list);

    void showHeader(String str);
}
