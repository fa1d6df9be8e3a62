package app.auth.session.profile.cache;

import app.ad.store.AdStore;
import app.remote.ArticleApi;

/**
 * Chooses a lookup per id; the remote branch passes fetched articles to the same store's put.
 */
public class CacheLookupSelector {

    private final AdStore store;
    private final ArticleApi source;

    CacheLookupSelector(AdStore store, ArticleApi source) {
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
