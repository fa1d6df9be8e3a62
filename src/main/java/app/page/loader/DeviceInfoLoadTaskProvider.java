package app.page.loader;

import app.news.store.AccountStore;

import app.provider.a;

public final class DeviceInfoLoadTaskProvider implements a {
    /**
     * Static factory. Each call returns a new DeviceInfoLoadTask.
     */
    public static DeviceInfoLoadTask create(AccountStore accountStore) {
        return new DeviceInfoLoadTask(accountStore);
    }
}
