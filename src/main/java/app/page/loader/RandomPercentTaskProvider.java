/*
 * Static factory that returns a new RandomPercentTask for the given config.
 */
package app.page.loader;

import app.news.store.RemoteConfigSource;

public final class RandomPercentTaskProvider {
    public static RandomPercentTask create(RemoteConfigSource remoteConfig) {
        return new RandomPercentTask(remoteConfig);
    }
}
