package app.page.loader;

import app.news.model.CompositionDataEntity;
import app.news.model.DeviceInfoEntity;
import app.news.store.AccountStore;
import app.news.store.RemoteConfigSource;
import app.news.store.FeedRepository;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ConfigSyncTask extends BaseRequest<Void> {

    private final FeedRepository feedRepository;

    private final AccountStore accountStore;

    private final RemoteConfigSource remoteConfig;

    private final PushTopicTask pushTopicTask;

    /**
     * Package-private and built through ConfigSyncTaskProvider, which passes the same four
     * dependencies.
     */
    ConfigSyncTask(AccountStore accountStore, RemoteConfigSource remoteConfig, FeedRepository feedRepository, PushTopicTask pushTopicTask){
        this.accountStore = accountStore;
        this.remoteConfig = remoteConfig;
        this.feedRepository = feedRepository;
        this.pushTopicTask = pushTopicTask;
    }

    private Observable<DeviceInfoEntity> syncAccount(DeviceInfoEntity in){
        return this.accountStore.syncAccount(in).subscribeOn(Schedulers.io());
    }

    /**
     * The incoming device info is ignored. Only the remote config fetch matters at this step.
     */
    private Observable<Void> fetchRemoteConfig(DeviceInfoEntity in){
        return this.remoteConfig.fetch().subscribeOn(Schedulers.io());
    }


    private Observable<Void> enablePushTopic(CompositionDataEntity in){
        // Sets the shared PushTopicTask to enabled before building its observable. The flag stays
        // true on that instance for later users.
        return this.pushTopicTask.setEnabled(true).createObservable();
    }

    private void markEnabled(Void in){
        this.accountStore.setRegistered(true);
    }

    @Override
    protected Observable<Void> createObservable(){
        // compositionSync is obtained only when its step in the chain is reached, so a chain that fails
        // before it (e.g. no network at initialize) leaves the syncer's full-sync flag untouched
        // for the retry.
        final Observable<CompositionDataEntity> compositionSync = Observable.defer(feedRepository::syncComposition);
        return this.accountStore.fetchFirebaseUid().map(this.accountStore::buildDeviceInfo)
                .flatMap(this::syncAccount)
                .flatMap(this::fetchRemoteConfig)
                .flatMap(ignore->compositionSync.subscribeOn(Schedulers.io()))
                .flatMap(this::enablePushTopic)
                .doOnNext(this::markEnabled)
                ;
    }
}
