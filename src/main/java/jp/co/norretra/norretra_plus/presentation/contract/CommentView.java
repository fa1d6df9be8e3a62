package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.AdSubItem;
import app.news.core.data.model.ContentItem;

import java.util.List;

public interface CommentView {
    void hideIcon();

    void showAll(List<AdSubItem> list);

    void showAuthor(String str);

    void showDetail(AdSubItem adSubItem);

    void showIcon(int i);

    /**
     * Takes a core ContentItem, while the other methods use AdSubItem.
     */
    void showTab(ContentItem contentItem, String str);
}
