/*
 * Supplies EventRepositoryImpl through javax.inject. get() takes a DataStore and Gson from the
 * providers on every call and builds a new repository. create wraps providers into a factory, and
 * newInstance builds from ready values. Being in the same package lets it reach the
 * package-private constructor.
 */
package app.data.event;

import app.cache.db.DataStore;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class EventRepositoryImpl_Factory implements Provider<EventRepositoryImpl> {
    private final Provider<DataStore> repositoryProvider;
    private final Provider<Gson> gsonProvider;

    public EventRepositoryImpl_Factory(Provider<DataStore> repositoryProvider, Provider<Gson> gsonProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public EventRepositoryImpl get() {
        return newInstance(repositoryProvider.get(), gsonProvider.get());
    }

    public static EventRepositoryImpl_Factory create(Provider<DataStore> repositoryProvider, Provider<Gson> gsonProvider) {
        return new EventRepositoryImpl_Factory(repositoryProvider, gsonProvider);
    }

    public static EventRepositoryImpl newInstance(DataStore repository, Gson gson) {
        return new EventRepositoryImpl(repository, gson);
    }
}
