/*
 * Static factory that returns a new RandomPercentCheckTask for the given config.
 */
package app.page.loader;

import app.news.store.RemoteConfigSource;

public final class RandomPercentCheckTaskProvider {
    public static RandomPercentCheckTask create(RemoteConfigSource remoteConfig) {
        return new RandomPercentCheckTask(remoteConfig);
    }
}
