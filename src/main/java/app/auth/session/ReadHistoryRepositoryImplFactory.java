package app.auth.session;

import app.auth.session.profile.ProfileSourceFactory;

import app.provider.a;

/**
 * Builds a new ReadHistoryRepositoryImpl on each get call, so every instance starts with its own
 * empty list of read ids.
 */
public final class ReadHistoryRepositoryImplFactory implements a<ReadHistoryRepositoryImpl> {
    private final a<ProfileSourceFactory> sourceProvider;

    public ReadHistoryRepositoryImplFactory(a<ProfileSourceFactory> provider) {
        this.sourceProvider = provider;
    }

    public static ReadHistoryRepositoryImplFactory create(a<ProfileSourceFactory> provider) {
        return new ReadHistoryRepositoryImplFactory(provider);
    }

    public static ReadHistoryRepositoryImpl newInstance(ProfileSourceFactory profileSourceFactory) {
        return new ReadHistoryRepositoryImpl(profileSourceFactory);
    }

    @Override
    public ReadHistoryRepositoryImpl get() {
        return newInstance(this.sourceProvider.get());
    }
}
