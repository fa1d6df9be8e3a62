/*
 * Screen-side methods for a news feed page: ads, the new-arrivals, popular-news and popular-topics
 * sections, the front page entry, tab selection and opening articles.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.TopicEntity;
import app.news.model.FeedEntryEntity;
import app.news.model.FrontPageEntity;
import app.news.model.Article;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

/**
 * Mixes no-argument callbacks with show methods over Article, TopicEntity, FeedEntryEntity and FrontPageEntity.
 * openTopicNewsFeed pairs an TopicEntity with text.
 */
public interface NewsView {
    void showBottomRectAd();

    void showRectAd();

    void addDummyHeader();

    void hidePopularNews();

    void hidePopularTopics();

    void showNewArrivals(List<FeedEntryEntity> list);

    void openTopicNewsFeed(TopicEntity adEntry, String str);

    void refreshItem(int position);

    void selectTab(FeedType feedType);

    /**
     * openArticle and openArticleFromFragment each take a single string.
     */
    void openArticle(String str);

    void showPopularNews(List<Article> list);

    void showPopularTopics(List<TopicEntity> list);

    void openArticleFromFragment(String str);

    void showFrontPage(FrontPageEntity adSubItem);
}
