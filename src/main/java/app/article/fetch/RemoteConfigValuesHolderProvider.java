package app.article.fetch;

import com.google.firebase.remoteconfig.i_2;

import app.provider.a;

/**
 * Builds a RemoteConfigValuesHolder from the config the wrapped provider returns.
 */
public final class RemoteConfigValuesHolderProvider implements a {
    private final a<i_2> configProvider;

    public RemoteConfigValuesHolderProvider(a<i_2> configProvider) {
        this.configProvider = configProvider;
    }

    /**
     * Builds a new holder on every call; the config object comes from the provider each time.
     */
    @Override
    public RemoteConfigValuesHolder get() {
        return newInstance(configProvider.get());
    }

    public static RemoteConfigValuesHolderProvider create(a<i_2> configProvider) {
        return new RemoteConfigValuesHolderProvider(configProvider);
    }

    public static RemoteConfigValuesHolder newInstance(i_2 config) {
        return new RemoteConfigValuesHolder(config);
    }
}
