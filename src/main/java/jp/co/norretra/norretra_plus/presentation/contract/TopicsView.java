package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.FeedEntryEntity;

import java.util.List;

public interface TopicsView {
    void hideEmpty();

    void hideLoading();

    void hideOffline();

    void onRetry();

    void showComments(List<FeedEntryEntity> list);

    void showDialog(String str, String str2);

    void showEmpty();

    void showErrorRes(int i);

    void showLoading();

    void showMessageWithTitle(String str, String str2);

    void showOffline();

    void showReplies(List<FeedEntryEntity> list);
}
