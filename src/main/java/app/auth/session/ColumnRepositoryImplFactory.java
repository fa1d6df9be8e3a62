package app.auth.session;

import app.category.source.EventSourceHolder;
import app.remote.LogApi;

import javax.inject.Provider;

/**
 * Takes the source holder provider first and the LogApi provider second, matching the
 * ColumnRepositoryImpl constructor. Each get call builds a new repository from both providers.
 */
public final class ColumnRepositoryImplFactory implements Provider<ColumnRepositoryImpl> {
    private final Provider<LogApi> apiProvider;
    private final Provider<EventSourceHolder> sourceHolderProvider;

    public ColumnRepositoryImplFactory(Provider<EventSourceHolder> provider, Provider<LogApi> provider2) {
        this.sourceHolderProvider = provider;
        this.apiProvider = provider2;
    }

    public static ColumnRepositoryImplFactory create(Provider<EventSourceHolder> provider, Provider<LogApi> provider2) {
        return new ColumnRepositoryImplFactory(provider, provider2);
    }

    public static ColumnRepositoryImpl newInstance(EventSourceHolder categorySourceHolder, LogApi logApi) {
        return new ColumnRepositoryImpl(categorySourceHolder, logApi);
    }

    @Override
    public ColumnRepositoryImpl get() {
        return newInstance(this.sourceHolderProvider.get(), this.apiProvider.get());
    }
}
