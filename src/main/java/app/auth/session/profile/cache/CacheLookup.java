/*
 * Resolves an article id to an observable article; LocalLookup and RemoteLookup implement it.
 */
package app.auth.session.profile.cache;

import app.news.model.Article;
import rx.Observable;

public interface CacheLookup {
    Observable<Article> lookup(String id);
}
