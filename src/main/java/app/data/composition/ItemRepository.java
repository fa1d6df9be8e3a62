/*
 * Contract for storing the feed tabs derived from a composition and reading them back.
 */
package app.data.composition;

import app.news.model.CompositionDataEntity;
import app.news.model.FeedTab;

import java.util.List;

import rx.Observable;

public interface ItemRepository {

    void save(CompositionDataEntity response);

    Observable<List<FeedTab>> get();
}
