package app.data.event;

import app.cache.db.AppDatabase;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Builds a repository from the data store and Gson providers on each get.
 */
public final class EventRepositoryImpl_Factory implements Provider<EventRepositoryImpl> {
    private final Provider<AppDatabase> repositoryProvider;
    private final Provider<Gson> gsonProvider;

    public EventRepositoryImpl_Factory(Provider<AppDatabase> repositoryProvider, Provider<Gson> gsonProvider) {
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
    public static EventRepositoryImpl_Factory create(Provider<AppDatabase> repositoryProvider, Provider<Gson> gsonProvider) {
        return new EventRepositoryImpl_Factory(repositoryProvider, gsonProvider);
    }

    public static EventRepositoryImpl newInstance(AppDatabase repository, Gson gson) {
        return new EventRepositoryImpl(repository, gson);
    }
}
