/*
 * Injection provider that reads Settings from the wrapped provider at each get and passes it to
 * newInstance, the static route to the TutorialStoreImpl constructor.
 */
package app.auth.session;

import app.local.Settings;

import javax.inject.Provider;

/**
 * Creates a new TutorialStoreImpl around the provided Settings on each get call and caches nothing.
 */
public final class TutorialStoreImplFactory implements Provider<TutorialStoreImpl> {
    private final Provider<Settings> settingsProvider;

    public TutorialStoreImplFactory(Provider<Settings> provider) {
        this.settingsProvider = provider;
    }

    public static TutorialStoreImplFactory create(Provider<Settings> provider) {
        return new TutorialStoreImplFactory(provider);
    }

    public static TutorialStoreImpl newInstance(Settings preferenceStore) {
        return new TutorialStoreImpl(preferenceStore);
    }

    @Override
    public TutorialStoreImpl get() {
        // Whether two stores see the same Settings depends only on what the settings provider
        // returns each time.
        return newInstance(this.settingsProvider.get());
    }
}
