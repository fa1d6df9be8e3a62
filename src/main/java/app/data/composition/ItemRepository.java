package app.data.composition;

import app.news.model.AdResponse;
import app.news.model.ArticleItem;

import java.util.List;

import rx.Observable;

/**
 * Stores the feed items derived from a composition response and reads them back.
 */
public interface ItemRepository {

    void save(AdResponse response);

    Observable<List<ArticleItem>> get();
}
