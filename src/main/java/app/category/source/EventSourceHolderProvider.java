/*
 * Supplies EventSourceHolder for injection: get asks the repository provider on each call and
 * passes the result to newInstance, which calls the holder constructor; create wraps a repository
 * provider.
 */
package app.category.source;

import app.data.event.EventRepository;

import javax.inject.Provider;

/**
 * Builds an EventSourceHolder from the repository that the wrapped provider supplies.
 */
public final class EventSourceHolderProvider implements Provider<EventSourceHolder>
{
    private final Provider<EventRepository> repositoryProvider;

    public EventSourceHolderProvider(Provider<EventRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EventSourceHolder get() {
        // A new holder per call, so holders share a repository only when the wrapped provider
        // returns the same one.
        return newInstance(repositoryProvider.get());
    }

    public static EventSourceHolderProvider create(Provider<EventRepository> repositoryProvider) {
        return new EventSourceHolderProvider(repositoryProvider);
    }

    public static EventSourceHolder newInstance(EventRepository repository) {
        return new EventSourceHolder(repository);
    }
}
