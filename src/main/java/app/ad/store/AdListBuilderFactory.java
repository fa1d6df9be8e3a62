/*
 * Supplies new AdListBuilder instances, either from the static create method or through one shared
 * factory that serves as a javax.inject Provider.
 */
package app.ad.store;

import javax.inject.Provider;

public final class AdListBuilderFactory
    implements Provider<AdListBuilder>
{
    /** Holds the shared factory instance */
    private static final class Holder
    {
        /**
         * The holder class is loaded, and this instance built, only on the first getInstance call.
         */
        private static final AdListBuilderFactory INSTANCE = new AdListBuilderFactory();
    }

    public static AdListBuilderFactory getInstance()
    {
        return Holder.INSTANCE;
    }

    public AdListBuilder get()
    {
        // Each call returns a distinct builder.
        return create();
    }

    public static AdListBuilder create()
    {
        return new AdListBuilder();
    }
}
