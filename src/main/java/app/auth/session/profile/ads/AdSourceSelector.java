package app.auth.session.profile.ads;

import app.ad.queue.AdQueue;
import app.remote.AdsLoader;

public class AdSourceSelector {
    private final AdQueue source;
    private final AdsLoader loader;

    public AdSourceSelector(AdQueue queue, AdsLoader loader) {
        this.source = queue;
        this.loader = loader;
    }

    public AdSource select() {
        return source.hasAds()
                ? new CachedAdSource(source)
                : new AdLoader(source, loader);
    }

    /**
     * Each getter wraps the same queue and loader in a new object, so no state is kept between
     * calls.
     */
    public CachedAdSource getCached() {
        return new CachedAdSource(source);
    }

    public AdLoader getLoader() {
        return new AdLoader(source, loader);
    }
}
