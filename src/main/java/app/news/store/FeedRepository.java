/*
 * Declares the feed reads that screens subscribe to, each returned as an Observable. These cover
 * category and general article lists, front page sets, composition data with a sync call and an
 * expiry check, topic and column listings, popular topics, feed tabs and single feeds. The paged
 * reads (getColumnItems, getTopicItems and getFeedEntries) take a timestampKey and return a page
 * of items together with its Cursors.
 */
package app.news.store;

import app.news.model.TopicListEntity;
import app.news.model.TopicEntity;
import app.news.model.FeedEntity;
import app.news.model.IterableTopicsEntity;
import app.news.model.IterableFeedEntriesEntity;
import app.news.model.CompositionDataEntity;
import app.news.model.FrontPageSetEntity;
import app.news.model.Article;
import app.news.model.FeedTab;
import rx.Observable;

import java.util.List;

/**
 * Feed reads from the synced response and the remote api; implemented by
 * app.auth.session.SettingsRepositoryImpl.
 */
public interface FeedRepository {
    Observable<List<Article>> getCategoryArticles(String categoryId);

    Observable<FrontPageSetEntity> getFrontPageSet();

    Observable<List<Article>> getGeneralArticles();

    Observable<CompositionDataEntity> syncComposition();

    Observable<CompositionDataEntity> getCompositionData();

    Observable<TopicListEntity> getColumns();

    Observable<TopicListEntity> getTopics();

    Observable<IterableTopicsEntity> getColumnItems(String timestampKey);

    Observable<List<FeedTab>> getFeedTabs();

    Observable<List<TopicEntity>> getPopularTopics();

    Observable<FeedEntity> getFeed(String feedId);

    Observable<FeedEntity> findSyncedFeed(String feedId);

    Observable<IterableFeedEntriesEntity> getFeedEntries(String feedId, String timestampKey);

    Observable<Boolean> isCompositionExpired();

    Observable<IterableTopicsEntity> getTopicItems(String timestampKey);
}
