/*
 * Injection provider that builds a RemoteConfigValuesHolder from the FirebaseRemoteConfig its
 * wrapped provider yields. get() asks that provider again on each call, so whether holders share
 * one config depends on that provider. newInstance builds a holder directly from a config.
 */
package app.article.fetch;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

public final class RemoteConfigValuesHolderProvider implements Provider {
    private final Provider<FirebaseRemoteConfig> configProvider;

    public RemoteConfigValuesHolderProvider(Provider<FirebaseRemoteConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public RemoteConfigValuesHolder get() {
        return newInstance(configProvider.get());
    }

    public static RemoteConfigValuesHolderProvider create(Provider<FirebaseRemoteConfig> configProvider) {
        return new RemoteConfigValuesHolderProvider(configProvider);
    }

    public static RemoteConfigValuesHolder newInstance(FirebaseRemoteConfig config) {
        return new RemoteConfigValuesHolder(config);
    }
}
