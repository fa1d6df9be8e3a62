package app.auth.session;

import app.auth.session.profile.cache.ClipStoreHolder;

import javax.inject.Provider;

/**
 * Builds a new FavoriteRepositoryImpl from the holder provider on each get call, using the
 * package-private constructor from within the same package.
 */
public final class FavoriteRepositoryImplFactory implements Provider<FavoriteRepositoryImpl> {
    /**
     * Asked on every get(), so each repository wraps whatever holder the provider returns at that
     * time.
     */
    private final Provider<ClipStoreHolder> holderProvider;

    public FavoriteRepositoryImplFactory(Provider<ClipStoreHolder> provider) {
        this.holderProvider = provider;
    }

    public static FavoriteRepositoryImplFactory create(Provider<ClipStoreHolder> provider) {
        return new FavoriteRepositoryImplFactory(provider);
    }

    /**
     * Used by get(). Callers that already hold a ClipStoreHolder can build a repository without a
     * provider.
     */
    public static FavoriteRepositoryImpl newInstance(ClipStoreHolder clipStoreHolder) {
        return new FavoriteRepositoryImpl(clipStoreHolder);
    }

    @Override
    public FavoriteRepositoryImpl get() {
        return newInstance(this.holderProvider.get());
    }
}
