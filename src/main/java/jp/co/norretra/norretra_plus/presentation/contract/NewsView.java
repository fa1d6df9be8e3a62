package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.TopicEntity;
import app.news.model.FeedEntryEntity;
import app.news.model.FrontPageEntity;
import app.news.model.Article;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

/**
 * Mixes no-argument callbacks with show methods over Article, TopicEntity, FeedEntryEntity and FrontPageEntity.
 * showArticleTitle pairs an TopicEntity with text.
 */
public interface NewsView {
    void onNewsClick();

    void onRefresh();

    void onSelect();

    void onSkip();

    void onUnsubscribe();

    void showAdItems(List<FeedEntryEntity> list);

    void showArticleTitle(TopicEntity adEntry, String str);

    void showBadge(int i);

    void showChannel(FeedType feedType);

    void showDate(String str);

    void showItems(List<Article> list);

    void showPhotos(List<TopicEntity> list);

    void showSubtitle(String str);

    void showUser(FrontPageEntity adSubItem);
}
