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
 * app.auth.session.FeedRepositoryImpl.
 */
public interface FeedRepository {
    Observable<List<Article>> getArticlesByTag(String str);

    Observable<FrontPageSetEntity> getBannerInfo();

    Observable<List<Article>> getBookmarks();

    Observable<CompositionDataEntity> getCurrentUser();

    Observable<CompositionDataEntity> getProfile();

    Observable<TopicListEntity> getProfileInfo();

    Observable<TopicListEntity> getProfileSettings();

    Observable<IterableTopicsEntity> getRanking(String str);

    Observable<List<FeedTab>> getNotices();

    Observable<List<TopicEntity>> getTags();

    Observable<FeedEntity> getTopic(String str);

    Observable<FeedEntity> getTopicDetail(String str);

    Observable<IterableFeedEntriesEntity> login(String str, String str2);

    Observable<Boolean> isLoggedIn();

    Observable<IterableTopicsEntity> getSubscription(String id);
}
