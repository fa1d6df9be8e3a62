package app.auth.session;

import app.feed.channel.ChannelLoaderFactory;

import javax.inject.Provider;

/**
 * Reaches the package-private TopicRepositoryImpl constructor from within the same package. get
 * builds a new instance from the loader factory provider on each call.
 */
public final class TopicRepositoryImplFactory implements Provider<TopicRepositoryImpl> {
    private final Provider<ChannelLoaderFactory> loaderFactoryProvider;

    public TopicRepositoryImplFactory(Provider<ChannelLoaderFactory> provider) {
        this.loaderFactoryProvider = provider;
    }

    public static TopicRepositoryImplFactory create(Provider<ChannelLoaderFactory> provider) {
        return new TopicRepositoryImplFactory(provider);
    }

    public static TopicRepositoryImpl newInstance(ChannelLoaderFactory channelLoaderFactory) {
        return new TopicRepositoryImpl(channelLoaderFactory);
    }

    @Override
    public TopicRepositoryImpl get() {
        return newInstance(this.loaderFactoryProvider.get());
    }
}
