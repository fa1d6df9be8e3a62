/*
 * Builds ClipStore instances. The LocalLookup is made once in the constructor, so every store from
 * create() reads articles from that same ArticleCache.
 */
package app.auth.session.profile.cache;

import app.ad.store.ArticleCache;
import app.cache.db.LocalStore;

public class ClipStoreHolder {
    private final LocalStore source;
    private final CacheLookup lookup;

    ClipStoreHolder(LocalStore source, ArticleCache store) {
        this.source = source;
        this.lookup = new LocalLookup(store);
    }

    public ClipStore create() {
        return new ClipStoreImpl(source, lookup);
    }
}
