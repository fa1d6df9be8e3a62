/*
 * Callbacks a front page screen implements: showing today's page and past pages, refreshing one
 * item, and opening an article by id or an image viewer.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.FrontPageEntity;
import app.news.model.MediaElement;

import java.util.List;

public interface FrontPageView {
    void addDummyHeader();

    void showPastFrontPages(List<FrontPageEntity> list);

    void openArticle(String articleId);

    void showTodayFrontPage(FrontPageEntity frontPage);

    void refreshItem(int position);

    /**
     * Takes a MediaElement, while the other methods use FrontPageEntity.
     */
    void openImageViewer(MediaElement contentItem, String str);
}
