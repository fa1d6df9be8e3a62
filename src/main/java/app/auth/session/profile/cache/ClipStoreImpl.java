/*
 * Saves, removes and lists articles in LocalStore by id. The CacheLookup is used only in save, to
 * turn an id into the full article before storing it.
 */
package app.auth.session.profile.cache;

import app.cache.db.LocalStore;
import app.news.model.Article;
import rx.Observable;

class ClipStoreImpl implements ClipStore {
    private final LocalStore source;
    private final CacheLookup lookup;

    ClipStoreImpl(LocalStore source, CacheLookup lookup) {
        this.source = source;
        this.lookup = lookup;
    }

    @Override
    public Observable<Boolean> contains(String id) {
        return source.contains(id);
    }

    // Blocks until the article has been looked up, then stores it.
    @Override
    public Observable<Void> save(String id) {
        // toBlocking().first() waits on the calling thread and throws if the lookup completes
        // without an item, so nothing is saved in that case.
        Article article = lookup.lookup(id)
                .toBlocking()
                .first();
        return source.save(article);
    }

    @Override
    public Observable<Void> remove(String id) {
        return source.delete(id);
    }

    @Override
    public Observable<Article> getAll() {
        return source.get();
    }
}
