package app.auth.session;

import app.feed.channel.DiffLoaderFactory;

import javax.inject.Provider;

/**
 * Reaches the package-private TopicRepositoryImpl constructor from within the same package. get
 * builds a new instance from the loader factory provider on each call.
 */
public final class TopicRepositoryImplFactory implements Provider<TopicRepositoryImpl> {
    private final Provider<DiffLoaderFactory> loaderFactoryProvider;

    public TopicRepositoryImplFactory(Provider<DiffLoaderFactory> provider) {
        this.loaderFactoryProvider = provider;
    }

    public static TopicRepositoryImplFactory create(Provider<DiffLoaderFactory> provider) {
        return new TopicRepositoryImplFactory(provider);
    }

    public static TopicRepositoryImpl newInstance(DiffLoaderFactory channelLoaderFactory) {
        return new TopicRepositoryImpl(channelLoaderFactory);
    }

    @Override
    public TopicRepositoryImpl get() {
        return newInstance(this.loaderFactoryProvider.get());
    }
}
