package app.auth.session;

import app.auth.session.profile.ProfileSourceFactory;

import javax.inject.Provider;

/**
 * Builds a new ReadHistoryRepositoryImpl on each get call, so every instance starts with its own
 * empty list of read ids.
 */
public final class ReadHistoryRepositoryImplFactory implements Provider<ReadHistoryRepositoryImpl> {
    private final Provider<ProfileSourceFactory> sourceProvider;

    public ReadHistoryRepositoryImplFactory(Provider<ProfileSourceFactory> provider) {
        this.sourceProvider = provider;
    }

    public static ReadHistoryRepositoryImplFactory create(Provider<ProfileSourceFactory> provider) {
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
