package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.FeedEntryEntity;

import java.util.List;

public interface NotificationFeedView {
    void appendList(List<FeedEntryEntity> list);

    void onAttach();

    void onClickAll();

    void onCopy();

    void onDelete();

    void onEdit();

    void onFavorite();

    void onNext();

    void onPlay();

    void onPrevious();

    void onReport();

    void onReset();

    void onShare();

    void onStopped();

    /**
     * Takes a count as an int, while showLabel takes text. Both list methods use FeedEntryEntity.
     */
    void showCount(int i);

    void showLabel(String str);

    void showList(List<FeedEntryEntity> list);
}
