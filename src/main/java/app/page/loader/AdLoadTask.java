package app.page.loader;

import app.news.store.RemoteConfigSource;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Detail load only. The same fetch call also appears in ConfigSyncTask and TopicChangeTask.
 */
public class AdLoadTask extends BaseRequest<Void> {

    private final RemoteConfigSource remoteConfig;

    AdLoadTask(RemoteConfigSource remoteConfig){
        this.remoteConfig = remoteConfig;
    }

    @Override
    protected Observable<Void> createObservable(){
        return this.remoteConfig.fetch()
                .subscribeOn(Schedulers.io());
    }
}
