/*
 * Screen-side methods for an article page, grouped as loading state (progress and load error),
 * content sections (header, images, tweets, related and popular news, popular topics, bottom ads),
 * the clip button with its overlay and balloon, and navigation such as openBrowser, openArticle
 * and goBack. Most come in show and hide pairs.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

import androidx.annotation.StringRes;

import app.news.model.TopicEntity;
import app.news.model.Article;
import app.news.model.MediaElement;
import app.news.model.RelatedArticleEntity;
import app.news.model.Tweet;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.model.type.FontScaler;
import jp.co.norretra.norretra_plus.presentation.model.type.LinkAction;

/**
 * Contract for the article screen. Several methods take a FontScaler alongside the Article
 * they act on.
 */
public interface ArticleListView {
    void hideProgress();

    void checkTextSizeMenuItem(FontScaler fontScaler);

    void hideLoadError();

    void showProgress();

    /**
     * Takes the same list type as showImages.
     */
    void showImagesPlaceholder(List<MediaElement> list);

    void showPopularNews(List<Article> list);

    void showFabOverlay();

    void shareArticle(Article article, LinkAction linkAction);

    void showLoadError();

    void finishView();

    void copyUrl(String str);

    void hideFabOverlay();

    void stopClipBalloonAnimation();

    void showClipBalloon();

    void openTweetPage(String str);

    void openTopicNewsFeed(TopicEntity adEntry);

    void showClipped();

    void openImageViewer(List<MediaElement> list, int i, String str, String str2);

    void hideClipBalloon();

    void showClipFab();

    /**
     * Pairs with addTweets, which also takes a List of Tweet, and with showLoadMoreTweets and
     * hideLoadMoreTweets.
     */
    void showTweets(List<Tweet> list);

    void updateSubscription(Article article, boolean z, FontScaler fontScaler);

    void hideLoadMoreTweets();

    void goBack();

    void openBrowser(String str);

    void showLoadMoreTweets();

    void setupClipFab();

    void showUnclipped();

    void showNativeBottomAds();

    void showRelatedNews(List<RelatedArticleEntity> list);

    void showImages(List<MediaElement> list);

    void showRectBottomAds();

    void showHeader(Article article, FontScaler fontScaler);

    void hideClipFab();

    void showMessage(@StringRes int i);

    void addTweets(List<Tweet> list);

    void setupFabOverlay();

    void showPopularTopics(List<TopicEntity> list);

    void openArticle(String str);

    void animateClipBalloon();

    void openInWebPage(Article article, LinkAction linkAction);

    void refreshItem(int i);
}
