/*
 * Provider for Settings that pairs a SharedPreferences instance with a Gson instance, each
 * obtained from its own injected provider.
 */
package app.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Builds a new Settings on each get call from the SharedPreferences and Gson providers; nothing
 * is cached in this factory.
 */
public final class LocalPreferencesFactory implements Provider<Settings> {

    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    public LocalPreferencesFactory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * create only wraps the two providers in a new factory; neither provider is called until get.
     */
    public static LocalPreferencesFactory create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new LocalPreferencesFactory(preferencesProvider, gsonProvider);
    }

    /**
     * Builds Settings from ready objects. get uses it with one value from each provider, so both
     * paths construct Settings the same way.
     */
    public static Settings newInstance(SharedPreferences sharedPreferences, Gson gson) {
        return new Settings(sharedPreferences, gson);
    }

    @Override
    public Settings get() {
        return newInstance(this.preferencesProvider.get(), this.gsonProvider.get());
    }
}
