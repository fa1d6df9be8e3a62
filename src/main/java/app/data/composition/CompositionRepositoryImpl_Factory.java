package app.data.composition;

import android.content.SharedPreferences;

import app.news.client.core.data.database.DataStore;

import com.google.gson.Gson;

import app.provider.a;

/**
 * Builds a repository from three providers, resolving each on every get.
 */
public final class CompositionRepositoryImpl_Factory implements a<CompositionRepositoryImpl> {
    private final a<DataStore> repositoryProvider;
    private final a<SharedPreferences> preferencesProvider;
    private final a<Gson> gsonProvider;

    /**
     * The three providers are kept and only resolved when get is called.
     */
    public CompositionRepositoryImpl_Factory(a<DataStore> repositoryProvider, a<SharedPreferences> preferencesProvider, a<Gson> gsonProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public CompositionRepositoryImpl get() {
        // Each call yields a new instance, so cached state is not shared between them.
        return newInstance(repositoryProvider.get(), preferencesProvider.get(), gsonProvider.get());
    }

    public static CompositionRepositoryImpl_Factory create(a<DataStore> repositoryProvider, a<SharedPreferences> preferencesProvider, a<Gson> gsonProvider) {
        return new CompositionRepositoryImpl_Factory(repositoryProvider, preferencesProvider, gsonProvider);
    }

    public static CompositionRepositoryImpl newInstance(DataStore repository, SharedPreferences preferences, Gson gson) {
        return new CompositionRepositoryImpl(repository, preferences, gson);
    }
}
