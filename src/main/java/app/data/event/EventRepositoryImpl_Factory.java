package app.data.event;

import app.news.client.core.data.database.DataStore;

import com.google.gson.Gson;

import app.provider.a;

/**
 * Builds a repository from the data store and Gson providers on each get.
 */
public final class EventRepositoryImpl_Factory implements a<EventRepositoryImpl> {
    private final a<DataStore> repositoryProvider;
    private final a<Gson> gsonProvider;

    public EventRepositoryImpl_Factory(a<DataStore> repositoryProvider, a<Gson> gsonProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public EventRepositoryImpl get() {
        return newInstance(repositoryProvider.get(), gsonProvider.get());
    }

    /**
     * Keeps both providers so they are only resolved when get is called.
     */
    public static EventRepositoryImpl_Factory create(a<DataStore> repositoryProvider, a<Gson> gsonProvider) {
        return new EventRepositoryImpl_Factory(repositoryProvider, gsonProvider);
    }

    public static EventRepositoryImpl newInstance(DataStore repository, Gson gson) {
        return new EventRepositoryImpl(repository, gson);
    }
}
