package app.news.store;

import app.news.model.AdChangeSet;
import app.news.model.AdEntry;
import app.news.model.AdGroup;
import app.news.model.AdLayout;
import app.news.model.AdPlacement;
import app.news.model.AdResponse;
import app.news.model.AdSection;
import app.news.model.Article;
import app.news.model.ArticleItem;
import rx.Observable;

import java.util.List;

/**
 * Feed reads from the synced response and the remote api; implemented by
 * app.auth.session.SettingsRepositoryImpl.
 */
public interface FeedRepository {
    Observable<List<Article>> getArticlesByTag(String str);

    Observable<AdSection> getBannerInfo();

    Observable<List<Article>> getBookmarks();

    Observable<AdResponse> getCurrentUser();

    Observable<AdResponse> getProfile();

    Observable<AdChangeSet> getProfileInfo();

    Observable<AdChangeSet> getProfileSettings();

    Observable<AdLayout> getRanking(String str);

    Observable<List<ArticleItem>> getNotices();

    Observable<List<AdEntry>> getTags();

    Observable<AdGroup> getTopic(String str);

    Observable<AdGroup> getTopicDetail(String str);

    Observable<AdPlacement> login(String str, String str2);

    Observable<Boolean> isLoggedIn();

    Observable<AdLayout> getSubscription(String id);
}
