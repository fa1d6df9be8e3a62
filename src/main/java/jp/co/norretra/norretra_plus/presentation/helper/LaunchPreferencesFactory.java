/*
 * Provider that builds a new LaunchPreferences around whatever preferencesProvider returns. create
 * wraps the provider, newInstance does the construction, and get asks the provider again on every
 * call, so nothing is cached here.
 */
package jp.co.norretra.norretra_plus.presentation.helper;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class LaunchPreferencesFactory implements Provider<LaunchPreferences> {
    private final Provider<SharedPreferences> preferencesProvider;

    public LaunchPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static LaunchPreferencesFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new LaunchPreferencesFactory(preferencesProvider);
    }

    public static LaunchPreferences newInstance(SharedPreferences preferences) {
        return new LaunchPreferences(preferences);
    }

    @Override
    public LaunchPreferences get() {
        return newInstance(preferencesProvider.get());
    }
}
