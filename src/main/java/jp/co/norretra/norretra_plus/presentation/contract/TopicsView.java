package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.AdItemEntry;

import java.util.List;

public interface TopicsView {
    void hideEmpty();

    void hideLoading();

    void hideOffline();

    void onRetry();

    void showComments(List<AdItemEntry> list);

    void showDialog(String str, String str2);

    void showEmpty();

    void showErrorRes(int i);

    void showLoading();

    void showMessageWithTitle(String str, String str2);

    void showOffline();

    void showReplies(List<AdItemEntry> list);
}
