package app.ad.sync;

import javax.inject.Provider;

/**
 * Shared factory that hands out a new, empty MemoryDiffState on every call.
 */
public final class DiffStateFactory
    implements Provider<MemoryDiffState>
{
    /** Holds the shared factory instance */
    private static final class Holder
    {
        private static final DiffStateFactory INSTANCE = new DiffStateFactory();
    }

    public static DiffStateFactory getInstance()
    {
        return Holder.INSTANCE;
    }

    public MemoryDiffState get()
    {
        return create();
    }

    public static MemoryDiffState create()
    {
        return new MemoryDiffState();
    }
}
