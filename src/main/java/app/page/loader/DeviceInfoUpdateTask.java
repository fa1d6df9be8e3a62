/*
 * Sends the device profile through AccountStore only when it differs from the stored one. The
 * chain fetches the Firebase uid and builds a DeviceInfoEntity from it. It then compares that
 * profile with the one the store holds and, on a difference, syncs the account and fetches remote
 * config, both on the io scheduler. An unchanged profile ends the stream without emitting and
 * without syncing.
 */
package app.page.loader;

import app.news.model.DeviceInfoEntity;
import app.news.store.AccountStore;
import app.news.store.RemoteConfigSource;

import rx.Observable;
import rx.schedulers.Schedulers;

public class DeviceInfoUpdateTask extends BaseRequest<Void> {

    private final AccountStore accountStore;

    private final RemoteConfigSource remoteConfig;

    DeviceInfoUpdateTask(AccountStore accountStore, RemoteConfigSource remoteConfig){
        this.accountStore = accountStore;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Against DeviceInfoEntity.EMPTY, compared by reference, the result is false. Otherwise any
     * difference in the seven string fields or in the push flag counts, so a profile that matches
     * the stored one except that its push flag went from true to false returns true.
     */
    private boolean isChanged(DeviceInfoEntity in, DeviceInfoEntity current){
        if(current != DeviceInfoEntity.EMPTY
                && (
                !in.getPlatform().equals(current.getPlatform())
                        || !in.getDeviceModel().equals(current.getDeviceModel())
                        || !in.getOsVersion().equals(current.getOsVersion())
                        || !in.getAppVersion().equals(current.getAppVersion())
                        || !in.getLanguage().equals(current.getLanguage())
                        || !in.getTimezone().equals(current.getTimezone())
                        || !in.getFirebaseUid().equals(current.getFirebaseUid())
                        || in.isPushEnabled() != current.isPushEnabled()
        )
                ){
            return true;
        }
        return false;
    }

    /**
     * Reads the stored profile at the moment each built profile reaches the filter, not when the
     * chain is assembled.
     */
    private Boolean checkChanged(DeviceInfoEntity in){
        return this.isChanged(in, this.accountStore.getDeviceInfo());
    }

    /**
     * subscribeOn moves the sync subscription onto the io scheduler, away from the caller's
     * thread.
     */
    private Observable<DeviceInfoEntity> syncAccount(DeviceInfoEntity in){
        return this.accountStore.syncAccount(in).subscribeOn(Schedulers.io());
    }

    /**
     * The device info argument is ignored.
     */
    private Observable<Void> fetchRemoteConfig(DeviceInfoEntity in){
        return this.remoteConfig.fetch().subscribeOn(Schedulers.io());
    }

    @Override
    protected Observable<Void> createObservable() {
        // Only syncAccount and fetchRemoteConfig follow checkChanged. Neither runs on a result that
        // checkChanged rejects.
        return this.accountStore.fetchFirebaseUid().map(this.accountStore::buildDeviceInfo)
                .filter(this::checkChanged)
                .flatMap(this::syncAccount)
                .flatMap(this::fetchRemoteConfig)
                ;
    }
}
