package app.auth.session;

import app.local.Settings2;

import javax.inject.Provider;

/**
 * Creates a new AdPreferences around the provided Settings2 on each get call and caches nothing.
 */
public final class AdPreferencesFactory implements Provider<AdPreferences> {
    private final Provider<Settings2> settingsProvider;

    public AdPreferencesFactory(Provider<Settings2> provider) {
        this.settingsProvider = provider;
    }

    public static AdPreferencesFactory create(Provider<Settings2> provider) {
        return new AdPreferencesFactory(provider);
    }

    public static AdPreferences newInstance(Settings2 preferenceStore) {
        return new AdPreferences(preferenceStore);
    }

    @Override
    public AdPreferences get() {
        return newInstance(this.settingsProvider.get());
    }
}
