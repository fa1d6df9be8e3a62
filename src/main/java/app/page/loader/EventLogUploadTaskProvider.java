/*
 * Dagger-style provider for EventLogUploadTask. It holds a Provider of EventLogRepository and
 * builds a task from it on each get.
 */
package app.page.loader;

import app.news.store.EventLogRepository;

import javax.inject.Provider;

public final class EventLogUploadTaskProvider implements Provider<EventLogUploadTask> {
    public EventLogUploadTaskProvider(Provider<EventLogRepository> eventLogRepositoryProvider) {
        this.eventLogRepositoryProvider = eventLogRepositoryProvider;
    }
    public static EventLogUploadTaskProvider create(Provider<EventLogRepository> eventLogRepositoryProvider) {
        return new EventLogUploadTaskProvider(eventLogRepositoryProvider);
    }

    /**
     * Resolves the EventLogRepository provider on every call, so each get() returns a new EventLogUploadTask.
     */
    @Override
    public EventLogUploadTask get() {
        return newInstance(eventLogRepositoryProvider.get());
    }

    /**
     * Builds a task from a repository the caller already holds, without going through a Provider.
     * get delegates here after resolving its provider.
     */
    public static EventLogUploadTask newInstance(EventLogRepository eventLogRepository) {
        return new EventLogUploadTask(eventLogRepository);
    }

    private final Provider<EventLogRepository> eventLogRepositoryProvider;
}
