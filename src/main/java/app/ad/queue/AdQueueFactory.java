/*
 * Supplies new, empty ConcurrentAdQueue instances, either from the static create method or through
 * one shared factory that serves as a javax.inject Provider.
 */
package app.ad.queue;

import javax.inject.Provider;

public final class AdQueueFactory
    implements Provider<ConcurrentAdQueue>
{
    /** Holds the shared factory instance */
    private static final class Holder
    {
        /**
         * The holder class is loaded, and this instance built, only on the first getInstance call.
         */
        private static final AdQueueFactory INSTANCE = new AdQueueFactory();
    }

    public static AdQueueFactory getInstance()
    {
        return Holder.INSTANCE;
    }

    @Override
    public ConcurrentAdQueue get()
    {
        // Each call builds a distinct queue; no queue is shared between callers.
        return create();
    }

    public static ConcurrentAdQueue create()
    {
        return new ConcurrentAdQueue();
    }
}
