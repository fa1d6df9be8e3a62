/*
 * Static factory for DeviceInfoLoadTask; each call returns a new task.
 */
package app.page.loader;

import app.news.store.AccountStore;

public final class DeviceInfoLoadTaskProvider {
    public static DeviceInfoLoadTask create(AccountStore accountStore) {
        return new DeviceInfoLoadTask(accountStore);
    }
}
