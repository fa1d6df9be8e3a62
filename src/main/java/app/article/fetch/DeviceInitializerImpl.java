package app.article.fetch;

import app.news.model.DeviceInfoEntity;
import app.remote.InitializeApi;

import rx.Observable;

/**
 * Passes initialize straight to InitializeApi.initialize.
 */
public class DeviceInitializerImpl implements  DeviceInitializer {

    /**
     * Set once in the constructor, and every initialize call goes through this same api.
     */
    private final InitializeApi api;

    /**
     * Package-private, so only code in this package, such as DeviceInitializerFactory, can build it.
     */
    DeviceInitializerImpl(InitializeApi api) {
        this.api = api;
    }

    /**
     * No retry, mapping or error handling is added on top of the api call.
     */
    @Override
    public Observable<DeviceInfoEntity> initialize(DeviceInfoEntity deviceInfo) {
        // Returns what initialize gives back, with no change.
        return api.initialize(deviceInfo);
    }
}
