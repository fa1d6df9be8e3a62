package app.auth.session.profile.cache;

import app.ad.store.AdStore;
import app.news.model.Article;
import rx.Observable;

/**
 * Reads only from the store and never contacts the remote API.
 */
class LocalLookup implements CacheLookup {
    private final AdStore store;

    LocalLookup(AdStore store) {
        this.store = store;
    }

    @Override
    public Observable<Article> lookup(String id) {
        return store.get(id);
    }
}
