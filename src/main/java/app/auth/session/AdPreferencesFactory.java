package app.auth.session;

import app.local.Settings;

import javax.inject.Provider;

/**
 * Creates a new AdPreferences around the provided Settings on each get call and caches nothing.
 */
public final class AdPreferencesFactory implements Provider<AdPreferences> {
    private final Provider<Settings> settingsProvider;

    public AdPreferencesFactory(Provider<Settings> provider) {
        this.settingsProvider = provider;
    }

    public static AdPreferencesFactory create(Provider<Settings> provider) {
        return new AdPreferencesFactory(provider);
    }

    public static AdPreferences newInstance(Settings preferenceStore) {
        return new AdPreferences(preferenceStore);
    }

    @Override
    public AdPreferences get() {
        return newInstance(this.settingsProvider.get());
    }
}
