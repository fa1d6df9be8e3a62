/*
 * Static factory: each create call builds a new LaunchRefreshTask from the two given tasks.
 */
package app.page.loader;

public final class LaunchRefreshTaskProvider {
    public static LaunchRefreshTask create(RemoteConfigFetchTask remoteConfigFetchTask, DeviceInfoUpdateTask deviceInfoUpdateTask) {
        return new LaunchRefreshTask(remoteConfigFetchTask, deviceInfoUpdateTask);
    }
}
