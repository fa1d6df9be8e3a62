/*
 * Store of saved articles keyed by article id, with every operation returned as an observable.
 */
package app.auth.session.profile.cache;

import app.news.model.Article;
import rx.Observable;

public interface ClipStore {
    Observable<Boolean> contains(String id);

    Observable<Void> save(String id);

    Observable<Void> remove(String id);

    Observable<Article> getAll();
}
