package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.FeedEntryEntity;

import java.util.List;

/**
 * Thirteen no-argument callbacks, then show methods. All four list methods use FeedEntryEntity, and
 * showPosition takes an int.
 */
public interface TopicNewsView {
    void onCollapse();

    void onExpand();

    void onHide();

    void onJump();

    void onKeep();

    void onLoad();

    void onNextPage();

    void onPin();

    void onPreviousPage();

    void onRankReset();

    void onSelectAll();

    void onShowMore();

    void onUnpin();

    void showLatest(List<FeedEntryEntity> list);

    void showPopular(List<FeedEntryEntity> list);

    void showPosition(int i);

    void showRecent(List<FeedEntryEntity> list);

    void showSection(String str);

    void showTopList(List<FeedEntryEntity> list);
}
