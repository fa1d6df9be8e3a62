package app.auth.session;

import app.category.source.EventSourceHolder;
import app.remote.LogApi;

import javax.inject.Provider;

/**
 * Takes the source holder provider first and the LogApi provider second, matching the
 * EventLogRepositoryImpl constructor. Each get call builds a new repository from both providers.
 */
public final class EventLogRepositoryImplFactory implements Provider<EventLogRepositoryImpl> {
    /**
     * Fields are declared api first, but the constructor, create, newInstance and get() all take
     * the holder first.
     */
    private final Provider<LogApi> apiProvider;
    private final Provider<EventSourceHolder> sourceHolderProvider;

    public EventLogRepositoryImplFactory(Provider<EventSourceHolder> sourceHolderProvider, Provider<LogApi> apiProvider) {
        this.sourceHolderProvider = sourceHolderProvider;
        this.apiProvider = apiProvider;
    }

    public static EventLogRepositoryImplFactory create(Provider<EventSourceHolder> sourceHolderProvider, Provider<LogApi> apiProvider) {
        return new EventLogRepositoryImplFactory(sourceHolderProvider, apiProvider);
    }

    public static EventLogRepositoryImpl newInstance(EventSourceHolder sourceHolder, LogApi logApi) {
        return new EventLogRepositoryImpl(sourceHolder, logApi);
    }

    @Override
    public EventLogRepositoryImpl get() {
        // Both providers are asked on every call, holder first. Repositories share a dependency
        // only if a provider returns the same one.
        return newInstance(this.sourceHolderProvider.get(), this.apiProvider.get());
    }
}
