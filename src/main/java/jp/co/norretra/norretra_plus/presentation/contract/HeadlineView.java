package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.TopicEntity;

import java.util.List;

public interface HeadlineView {
    void onAttachView();

    void onDetachView();

    void onEnd();

    void onFocusChange();

    void onLayout();

    void onMeasure();

    void onRetryClick();

    void showFeatured(List<TopicEntity> list);

    /**
     * Pairs an TopicEntity with text, the same shape as NewsView.showArticleTitle.
     */
    void showHeadline(TopicEntity adEntry, String str);

    void showIndex(int i);

    void showTrending(List<TopicEntity> list);
}
