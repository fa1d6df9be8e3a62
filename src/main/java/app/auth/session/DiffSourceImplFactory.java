package app.auth.session;

import app.feed.channel.DiffLoaderFactory;

import javax.inject.Provider;

/**
 * Reaches the package-private DiffSourceImpl constructor from within the same package. get
 * builds a new instance from the loader factory provider on each call.
 */
public final class DiffSourceImplFactory implements Provider<DiffSourceImpl> {
    /**
     * Resolved on each get(). Whether every source shares one DiffLoaderFactory depends on the
     * provider.
     */
    private final Provider<DiffLoaderFactory> loaderFactoryProvider;

    public DiffSourceImplFactory(Provider<DiffLoaderFactory> provider) {
        this.loaderFactoryProvider = provider;
    }

    public static DiffSourceImplFactory create(Provider<DiffLoaderFactory> provider) {
        return new DiffSourceImplFactory(provider);
    }

    /**
     * Static path used by get(), for callers that already hold a DiffLoaderFactory.
     */
    public static DiffSourceImpl newInstance(DiffLoaderFactory loaderFactory) {
        return new DiffSourceImpl(loaderFactory);
    }

    @Override
    public DiffSourceImpl get() {
        return newInstance(this.loaderFactoryProvider.get());
    }
}
