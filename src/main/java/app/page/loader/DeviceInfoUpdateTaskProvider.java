package app.page.loader;

import app.news.store.AccountStore;
import app.news.store.RemoteConfigSource;

/**
 * Lets code outside this package build the task, whose constructor is package-private.
 */
public final class DeviceInfoUpdateTaskProvider {
    /**
     * Static factory. Each call returns a new DeviceInfoUpdateTask.
     */
    public static DeviceInfoUpdateTask create(AccountStore accountStore, RemoteConfigSource remoteConfig) {
        return new DeviceInfoUpdateTask(accountStore, remoteConfig);
    }
}
