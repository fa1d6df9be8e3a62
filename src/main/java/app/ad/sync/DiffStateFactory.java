/*
 * Shared factory whose get and static create both return a distinct new MemoryAdSyncState on every
 * call.
 */
package app.ad.sync;

import javax.inject.Provider;

public final class DiffStateFactory
    implements Provider<MemoryAdSyncState>
{
    /** Holds the shared factory instance */
    private static final class Holder
    {
        /**
         * Built once, when the JVM first initializes Holder on the first getInstance call.
         */
        private static final DiffStateFactory INSTANCE = new DiffStateFactory();
    }

    public static DiffStateFactory getInstance()
    {
        return Holder.INSTANCE;
    }

    public MemoryAdSyncState get()
    {
        return create();
    }

    public static MemoryAdSyncState create()
    {
        return new MemoryAdSyncState();
    }
}
