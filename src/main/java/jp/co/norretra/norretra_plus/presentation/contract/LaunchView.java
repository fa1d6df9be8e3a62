/*
 * Launch screen: the splash, a forced update dialog, and routes out to a feed, a web page or an
 * article.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

public interface LaunchView {
    void resolveShortenedLink();

    void showSplash();

    void showForceUpdateDialog();

    void showFeed(FeedType feedType);

    void openWebPage(String url);

    void openArticle(String articleId);
}
