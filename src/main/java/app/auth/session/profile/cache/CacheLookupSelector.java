package app.auth.session.profile.cache;

import app.ad.store.ArticleCache;
import app.remote.ArticleApi;

/**
 * Chooses a lookup per id; the remote branch passes fetched articles to the same store's put.
 */
public class CacheLookupSelector {

    private final ArticleCache store;
    private final ArticleApi source;

    CacheLookupSelector(ArticleCache store, ArticleApi source) {
        this.store = store;
        this.source = source;
    }

    // Reads from the store when it already holds the id, otherwise fetches remotely.
    public CacheLookup select(String id) {
        return store.contains(id)
                ? new LocalLookup(store)
                : new RemoteLookup(source, store);
    }
}
