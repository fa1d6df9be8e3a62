package app.ad.store;

import javax.inject.Provider;

/**
 * Shared factory that hands out a new, empty MapAdStore on every call.
 */
public final class MapAdStoreFactory
    implements Provider<MapAdStore>
{
    /** Holds the shared factory instance */
    private static final class Holder
    {
        private static final MapAdStoreFactory INSTANCE = new MapAdStoreFactory();
    }

    public static MapAdStoreFactory getInstance()
    {
        return Holder.INSTANCE;
    }

    @Override
    public MapAdStore get()
    {
        return create();
    }

    public static MapAdStore create()
    {
        return new MapAdStore();
    }
}
