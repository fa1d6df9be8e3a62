package app.auth.session;

import app.auth.session.profile.cache.KeyValueStoreHolder;

import javax.inject.Provider;

/**
 * Builds a new FeedRepositoryImpl from the holder provider on each get call, using the
 * package-private constructor from within the same package.
 */
public final class FeedRepositoryImplFactory implements Provider<FeedRepositoryImpl> {
    private final Provider<KeyValueStoreHolder> holderProvider;

    public FeedRepositoryImplFactory(Provider<KeyValueStoreHolder> provider) {
        this.holderProvider = provider;
    }

    public static FeedRepositoryImplFactory create(Provider<KeyValueStoreHolder> provider) {
        return new FeedRepositoryImplFactory(provider);
    }

    public static FeedRepositoryImpl newInstance(KeyValueStoreHolder keyValueStoreHolder) {
        return new FeedRepositoryImpl(keyValueStoreHolder);
    }

    @Override
    public FeedRepositoryImpl get() {
        return newInstance(this.holderProvider.get());
    }
}
