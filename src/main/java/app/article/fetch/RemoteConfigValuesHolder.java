/*
 * getValues builds a new RemoteConfigValues on every call, but all of them read the same
 * FirebaseRemoteConfig, so they see the same values.
 */
package app.article.fetch;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfigValuesHolder {

    private FirebaseRemoteConfig config;

    public RemoteConfigValuesHolder(FirebaseRemoteConfig config) {
        this.config = config;
    }

    private RemoteConfigValues createValues() {
        return new RemoteConfigValues(config);
    }

    public RemoteConfigValues getValues() {
        return createValues();
    }
}
