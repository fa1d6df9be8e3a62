package app.category.source;

import app.data.event.EventRepository;

import javax.inject.Provider;

/**
 * Builds a CategorySourceHolder from the repository that the wrapped provider supplies.
 */
public final class CategorySourceHolderProvider implements Provider<CategorySourceHolder>
{
    private final Provider<EventRepository> provider;

    public CategorySourceHolderProvider(Provider<EventRepository> provider) {
        this.provider = provider;
    }

    /**
     * Asks the wrapped provider for a repository and builds a new holder on every call; nothing is
     * cached.
     */
    @Override
    public CategorySourceHolder get() {
        return newInstance(provider.get());
    }

    public static CategorySourceHolderProvider create(Provider<EventRepository> provider) {
        return new CategorySourceHolderProvider(provider);
    }

    /**
     * Static path for callers that already hold a repository; get() goes through it too.
     */
    public static CategorySourceHolder newInstance(EventRepository source) {
        return new CategorySourceHolder(source);
    }
}
