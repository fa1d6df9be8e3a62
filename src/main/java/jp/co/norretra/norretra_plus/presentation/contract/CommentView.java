package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.FrontPageEntity;
import app.news.model.MediaItem2;

import java.util.List;

public interface CommentView {
    void hideIcon();

    void showAll(List<FrontPageEntity> list);

    void showAuthor(String str);

    void showDetail(FrontPageEntity adSubItem);

    void showIcon(int i);

    /**
     * Takes a MediaItem2, while the other methods use FrontPageEntity.
     */
    void showTab(MediaItem2 contentItem, String str);
}
