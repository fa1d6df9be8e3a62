/*
 * select() checks the queue at call time and returns a queue reader if it holds ads, otherwise a
 * network loader. getCached and getLoader skip that check, and each call builds a new wrapper
 * around the same queue and loader.
 */
package app.auth.session.profile.ads;

import app.ad.queue.AdQueue;
import app.remote.AdsLoader;

public class AdSourceSelector {
    private final AdQueue queue;
    private final AdsLoader loader;

    public AdSourceSelector(AdQueue queue, AdsLoader loader) {
        this.queue = queue;
        this.loader = loader;
    }

    public AdSource select() {
        return queue.hasAds()
                ? new CachedAdSource(queue)
                : new AdLoader(queue, loader);
    }

    public CachedAdSource getCached() {
        return new CachedAdSource(queue);
    }

    public AdLoader getLoader() {
        return new AdLoader(queue, loader);
    }
}
