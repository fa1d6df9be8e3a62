package app.data.composition;

import app.news.client.core.model.AdResponse;
import app.news.client.core.model.ArticleItem;

import java.util.List;

import k.d_2;

/**
 * Stores the feed items derived from a composition response and reads them back.
 */
public interface ItemRepository {

    void save(AdResponse response);

    d_2<List<ArticleItem>> get();
}
