package app.auth.session;

import app.local.Settings2;

import app.provider.a;

/**
 * Creates a new AdPreferences around the provided Settings2 on each get call and caches nothing.
 */
public final class AdPreferencesFactory implements a<AdPreferences> {
    private final a<Settings2> settingsProvider;

    public AdPreferencesFactory(a<Settings2> provider) {
        this.settingsProvider = provider;
    }

    public static AdPreferencesFactory create(a<Settings2> provider) {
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
