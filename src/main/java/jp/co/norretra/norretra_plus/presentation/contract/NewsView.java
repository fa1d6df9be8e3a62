package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.AdEntry;
import app.news.model.AdItemEntry;
import app.news.model.AdSubItem;
import app.news.model.Article;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

/**
 * Mixes no-argument callbacks with show methods over Article, AdEntry, AdItemEntry and AdSubItem.
 * showArticleTitle pairs an AdEntry with text.
 */
public interface NewsView {
    void onNewsClick();

    void onRefresh();

    void onSelect();

    void onSkip();

    void onUnsubscribe();

    void showAdItems(List<AdItemEntry> list);

    void showArticleTitle(AdEntry adEntry, String str);

    void showBadge(int i);

    void showChannel(FeedType feedType);

    void showDate(String str);

    void showItems(List<Article> list);

    void showPhotos(List<AdEntry> list);

    void showSubtitle(String str);

    void showUser(AdSubItem adSubItem);
}
