/*
 * Provider that builds a new CurrentUserSource on each get call, taking FirebaseAuth from the
 * injected provider. create wraps a provider in a factory, and newInstance builds a source
 * directly from a FirebaseAuth instance.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import javax.inject.Provider;

public final class CurrentUserSourceFactory implements Provider<CurrentUserSource> {
    private final Provider<FirebaseAuth> authProvider;

    public CurrentUserSourceFactory(Provider<FirebaseAuth> provider) {
        this.authProvider = provider;
    }

    public static CurrentUserSourceFactory create(Provider<FirebaseAuth> provider) {
        return new CurrentUserSourceFactory(provider);
    }

    public static CurrentUserSource newInstance(FirebaseAuth firebaseAuth) {
        return new CurrentUserSource(firebaseAuth);
    }

    @Override
    public CurrentUserSource get() {
        return newInstance(this.authProvider.get());
    }
}
