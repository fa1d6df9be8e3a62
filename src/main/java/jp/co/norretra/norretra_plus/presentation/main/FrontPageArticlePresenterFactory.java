/*
 * Static factory for FrontPageArticlePresenter, whose constructor is package-private. The five
 * dependencies are passed through in order.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.page.loader.FrontPageBannerTask;
import app.page.loader.TextSizeSaveTask;
import app.page.loader.TextSizeLoader;
import app.article.query.ArticleTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class FrontPageArticlePresenterFactory {
    public static FrontPageArticlePresenter create(ArticleTask contentRepo, FrontPageBannerTask eventRepo,
            TextSizeLoader textSizeStore, TextSizeSaveTask sizeRepo, AnalyticsTracker analytics) {
        // Each call builds a new presenter.
        return new FrontPageArticlePresenter(contentRepo, eventRepo, textSizeStore, sizeRepo, analytics);
    }
}
