package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.AdEntry;

import java.util.List;

public interface HeadlineView {
    void onAttachView();

    void onDetachView();

    void onEnd();

    void onFocusChange();

    void onLayout();

    void onMeasure();

    void onRetryClick();

    void showFeatured(List<AdEntry> list);

    /**
     * Pairs an AdEntry with text, the same shape as NewsView.showArticleTitle.
     */
    void showHeadline(AdEntry adEntry, String str);

    void showIndex(int i);

    void showTrending(List<AdEntry> list);
}
