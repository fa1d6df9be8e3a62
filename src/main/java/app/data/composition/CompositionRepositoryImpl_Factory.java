/*
 * Supplies CompositionRepositoryImpl through javax.inject. Each get() pulls a DataStore,
 * SharedPreferences and Gson from their providers and builds a new repository, so every call
 * yields a separate instance with its own in-memory composition. create wraps three providers;
 * newInstance builds directly from ready values.
 */
package app.data.composition;

import android.content.SharedPreferences;

import app.cache.db.DataStore;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CompositionRepositoryImpl_Factory implements Provider<CompositionRepositoryImpl> {
    private final Provider<DataStore> repositoryProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    public CompositionRepositoryImpl_Factory(Provider<DataStore> repositoryProvider, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public CompositionRepositoryImpl get() {
        return newInstance(repositoryProvider.get(), preferencesProvider.get(), gsonProvider.get());
    }

    public static CompositionRepositoryImpl_Factory create(Provider<DataStore> repositoryProvider, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new CompositionRepositoryImpl_Factory(repositoryProvider, preferencesProvider, gsonProvider);
    }

    /**
     * Lives in the same package as the repository, which is what lets it call the package-private
     * constructor.
     */
    public static CompositionRepositoryImpl newInstance(DataStore repository, SharedPreferences preferences, Gson gson) {
        return new CompositionRepositoryImpl(repository, preferences, gson);
    }
}
