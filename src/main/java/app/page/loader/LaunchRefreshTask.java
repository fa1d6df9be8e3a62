/*
 * Runs the remote config fetch and the device info update side by side and reports them as one
 * Void stream.
 */
package app.page.loader;

import rx.Observable;

public class LaunchRefreshTask extends BaseRequest<Void> {

    private RemoteConfigFetchTask remoteConfigFetchTask;

    private DeviceInfoUpdateTask deviceInfoUpdateTask;

    LaunchRefreshTask(RemoteConfigFetchTask remoteConfigFetchTask, DeviceInfoUpdateTask deviceInfoUpdateTask){
        this.remoteConfigFetchTask = remoteConfigFetchTask;
        this.deviceInfoUpdateTask = deviceInfoUpdateTask;
    }

    @Override
    protected Observable<Void> createObservable() {
        // zip subscribes to both and pairs their items one to one, emitting null for each pair. An
        // error from either ends the stream.
        return Observable.zip(
                this.remoteConfigFetchTask.createObservable(),
                this.deviceInfoUpdateTask.createObservable(),
                (first, second) -> null
        );
    }
}
