package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.EventLogRepositoryImpl;
import app.news.store.EventLogRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link EventLogRepository} from
 * {@link ActivityModule#bindEventLogRepository(EventLogRepositoryImpl)}.
 */
public final  class EventLogRepositoryProvider implements Provider<EventLogRepository> {
  private final ActivityModule module;

  /**
   * Held as a Provider, so the implementation is fetched on each get, not when this factory is
   * built.
   */
  private final Provider<EventLogRepositoryImpl> repositoryProvider;

  public EventLogRepositoryProvider(
      ActivityModule module, Provider<EventLogRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static EventLogRepositoryProvider create(
          ActivityModule module, Provider<EventLogRepositoryImpl> repositoryProvider) {
    return new EventLogRepositoryProvider(module, repositoryProvider);
  }

  /**
   * bindEventLogRepository hands back the EventLogRepositoryImpl unchanged as the EventLogRepository, so the check
   * trips only when the repository provider gave null.
   */
  public static EventLogRepository provideEventLogRepository(
          ActivityModule instance, EventLogRepositoryImpl repository) {
    EventLogRepository result = instance.bindEventLogRepository(repository);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventLogRepository get() {
    // Nothing is cached: each get fetches and binds again, and get and the static path share one
    // null check.
    return provideEventLogRepository(module, repositoryProvider.get());
  }
}
