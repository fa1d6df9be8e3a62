package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import app.provider.a;

/**
 * Builds a new CurrentUserSource on every get call, taking FirebaseAuth from the supplied provider
 * each time.
 */
public final class CurrentUserSourceFactory implements a<CurrentUserSource> {
    private final a<FirebaseAuth> authProvider;

    public CurrentUserSourceFactory(a<FirebaseAuth> provider) {
        this.authProvider = provider;
    }

    public static CurrentUserSourceFactory create(a<FirebaseAuth> provider) {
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
