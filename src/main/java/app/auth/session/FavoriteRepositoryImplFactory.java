package app.auth.session;

import app.auth.session.profile.cache.KeyValueStoreHolder;

import javax.inject.Provider;

/**
 * Builds a new FavoriteRepositoryImpl from the holder provider on each get call, using the
 * package-private constructor from within the same package.
 */
public final class FavoriteRepositoryImplFactory implements Provider<FavoriteRepositoryImpl> {
    private final Provider<KeyValueStoreHolder> holderProvider;

    public FavoriteRepositoryImplFactory(Provider<KeyValueStoreHolder> provider) {
        this.holderProvider = provider;
    }

    public static FavoriteRepositoryImplFactory create(Provider<KeyValueStoreHolder> provider) {
        return new FavoriteRepositoryImplFactory(provider);
    }

    public static FavoriteRepositoryImpl newInstance(KeyValueStoreHolder keyValueStoreHolder) {
        return new FavoriteRepositoryImpl(keyValueStoreHolder);
    }

    @Override
    public FavoriteRepositoryImpl get() {
        return newInstance(this.holderProvider.get());
    }
}
