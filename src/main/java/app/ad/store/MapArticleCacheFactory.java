package app.ad.store;

import javax.inject.Provider;

/**
 * Shared factory that hands out a new, empty MapArticleCache on every call.
 */
public final class MapArticleCacheFactory
    implements Provider<MapArticleCache>
{
    /** Holds the shared factory instance */
    private static final class Holder
    {
        /**
         * Built on first use of Holder, so getInstance creates the factory lazily and class
         * loading makes that thread-safe.
         */
        private static final MapArticleCacheFactory INSTANCE = new MapArticleCacheFactory();
    }

    public static MapArticleCacheFactory getInstance()
    {
        return Holder.INSTANCE;
    }

    @Override
    public MapArticleCache get()
    {
        return create();
    }

    /**
     * get() delegates here.
     */
    public static MapArticleCache create()
    {
        return new MapArticleCache();
    }
}
