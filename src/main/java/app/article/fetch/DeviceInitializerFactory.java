package app.article.fetch;

import app.remote.InitializeApi;

/**
 * Both methods give the same thing: a new initializer on every call, all sharing one api.
 */
public class DeviceInitializerFactory {

    /**
     * One api instance, handed to every initializer this factory builds. The factory keeps no
     * other state.
     */
    private final InitializeApi api;

    public DeviceInitializerFactory(InitializeApi api) {
        this.api = api;
    }

    /**
     * Kept next to createInitializer; the two behave the same.
     */
    public DeviceInitializer create() {
        return createInitializer();
    }

    public DeviceInitializer createInitializer() {
        return new DeviceInitializerImpl(api);
    }
}
