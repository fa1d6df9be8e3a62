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
public interface ArticleView {
    void hideProgress();

    void setFilterListener(FontScaler fontScaler);

    void stopRefreshing();

    void enableRefresh();

    void showArticleList(List<MediaElement> list);

    void showRecommendations(List<Article> list);

    void showSearchResult();

    void showBookmarkDialog(Article article, LinkAction linkAction);

    void showNetworkError();

    void finishView();

    void openUrl(String str);

    void onRefreshComplete();

    void showEmptyView();

    void hideLoading();

    void showSnackbar(String str);

    void showArticleDetail(TopicEntity adEntry);

    void showLogin();

    void showPagerArticles(List<MediaElement> list, int i, String str, String str2);

    void showTopics();

    void showSwipeRefresh();

    void showMenuItems(List<Tweet> list);

    void updateSubscription(Article article, boolean z, FontScaler fontScaler);

    void hideRetry();

    void releaseView();

    void showToast(String str);

    void showRetry();

    void onCreate();

    void clearBookmarks();

    void showLoading();

    void showTabs(List<RelatedArticleEntity> list);

    void appendArticles(List<MediaElement> list);

    void showNoNetwork();

    void markAsRead(Article article, FontScaler fontScaler);

    void hideDivider();

    void showMessage(@StringRes int i);

    void showSuggestions(List<Tweet> list);

    void showSettings();

    void showArticleRanking(List<TopicEntity> list);

    void showTitleText(String str);

    void scrollToTop();

    void showShareOptions(Article article, LinkAction linkAction);

    void showTitleRes(int i);
}
