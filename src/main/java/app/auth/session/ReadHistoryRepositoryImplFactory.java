/*
 * Provider that builds a new ReadHistoryRepositoryImpl on each get call, so read ids recorded by
 * one instance are not seen by another built from this factory. create wraps the
 * MessageSourceFactory provider, and newInstance calls the package-private constructor from within
 * the same package.
 */
package app.auth.session;

import app.auth.session.profile.MessageSourceFactory;

import javax.inject.Provider;

public final class ReadHistoryRepositoryImplFactory implements Provider<ReadHistoryRepositoryImpl> {
    private final Provider<MessageSourceFactory> sourceProvider;

    public ReadHistoryRepositoryImplFactory(Provider<MessageSourceFactory> provider) {
        this.sourceProvider = provider;
    }

    public static ReadHistoryRepositoryImplFactory create(Provider<MessageSourceFactory> provider) {
        return new ReadHistoryRepositoryImplFactory(provider);
    }

    public static ReadHistoryRepositoryImpl newInstance(MessageSourceFactory messageSourceFactory) {
        return new ReadHistoryRepositoryImpl(messageSourceFactory);
    }

    @Override
    public ReadHistoryRepositoryImpl get() {
        return newInstance(this.sourceProvider.get());
    }
}
