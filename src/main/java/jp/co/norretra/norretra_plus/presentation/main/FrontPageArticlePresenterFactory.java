package jp.co.norretra.norretra_plus.presentation.main;

import app.page.loader.SubscriptionLoadTask;
import app.page.loader.PushTokenTask;
import app.page.loader.StringLoader;
import app.article.query.ArticleTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Static factory forwarding arguments to the package-private constructor.
 */
public final class FrontPageArticlePresenterFactory {
    public static FrontPageArticlePresenter create(ArticleTask contentRepo, SubscriptionLoadTask eventRepo,
            StringLoader textSizeStore, PushTokenTask sizeRepo, AnalyticsTracker analytics) {
        return new FrontPageArticlePresenter(contentRepo, eventRepo, textSizeStore, sizeRepo, analytics);
    }
}
