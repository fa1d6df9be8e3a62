/*
 * Asks the wrapped provider for an InitializeApi on every get and wraps it in a new
 * DeviceInitializerFactory through newInstance.
 */
package app.article.fetch;

import app.remote.InitializeApi;

import javax.inject.Provider;

/**
 * Builds an DeviceInitializerFactory from the InitializeApi that the wrapped provider supplies.
 */
public final class DeviceInitializerFactoryProvider implements Provider {
    private final Provider<InitializeApi> provider;

    public DeviceInitializerFactoryProvider(Provider<InitializeApi> provider) {
        this.provider = provider;
    }

    /**
     * Provider is implemented raw, so this covariant return type is where the factory type is
     * declared to callers.
     */
    @Override
    public DeviceInitializerFactory get() {
        return newInstance(provider.get());
    }

    public static DeviceInitializerFactoryProvider create(Provider<InitializeApi> provider) {
        return new DeviceInitializerFactoryProvider(provider);
    }

    public static DeviceInitializerFactory newInstance(InitializeApi api) {
        return new DeviceInitializerFactory(api);
    }
}
