package app.page.loader;

import app.news.store.RemoteConfigSource;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Remote config fetch only. The same fetch call also appears in ConfigSyncTask and DeviceInfoUpdateTask.
 */
public class RemoteConfigFetchTask extends BaseRequest<Void> {

    private final RemoteConfigSource remoteConfig;

    RemoteConfigFetchTask(RemoteConfigSource remoteConfig){
        this.remoteConfig = remoteConfig;
    }

    /**
     * subscribeOn(io) moves the fetch off the subscribing thread. LaunchRefreshTask calls
     * createObservable directly and gets this too.
     */
    @Override
    protected Observable<Void> createObservable(){
        return this.remoteConfig.fetch()
                .subscribeOn(Schedulers.io());
    }
}
