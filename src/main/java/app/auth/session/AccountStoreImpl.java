/*
 * Keeps account preferences (text size, registration flag, push setting) in Settings and registers
 * the device remotely through a fresh initializer from DeviceInitializerFactory. A typical flow
 * passes the uid from fetchFirebaseUid to buildDeviceInfo, then hands the result to syncAccount.
 * syncAccount writes the reply back into Settings as device info and installation id.
 * getDeviceInfo and buildDeviceInfo block the calling thread on Settings observables.
 */
package app.auth.session;

import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.auth.FirebaseUser;

import app.auth.CurrentUserSource;
import app.local.Settings;
import app.article.fetch.DeviceInitializerFactory;
import app.news.model.DeviceInfoEntity;
import app.news.store.AccountStore;

import java.util.Locale;
import java.util.TimeZone;

import rx.Observable;

/**
 * Account state kept in local settings, with remote sync through the initializer factory and the user
 * name from the current user source.
 */
public class AccountStoreImpl implements AccountStore {
    private final Settings storage;
    private final DeviceInitializerFactory remote;
    private final CurrentUserSource auth;

    AccountStoreImpl(Settings storage, DeviceInitializerFactory remote, CurrentUserSource auth) {
        this.storage = storage;
        this.remote = remote;
        this.auth = auth;
    }

    @Override
    public Observable<String> getTextSize() {
        return storage.getTextSize();
    }

    @Override
    public Observable<Boolean> isRegistered() {
        // The flag is read once, when this method runs, and wrapped in a one-item observable, so a
        // subscriber never sees later changes.
        return Observable.just(storage.isRegistered());
    }

    @Override
    public void setRegistered(boolean registered) {
        storage.setRegistered(registered);
    }

    @Override
    public Observable<String> fetchFirebaseUid() {
        // Emits one uid for each user that currentUser emits.
        return auth.currentUser().map(FirebaseUser::getUid);
    }

    @Override
    public void setTextSize(String name) {
        storage.setTextSize(name);
    }

    @Override
    public Observable<Boolean> isPushNotificationEnabled() {
        return storage.isPushNotificationEnabled();
    }

    @Override
    public void setPushNotificationEnabled(boolean enabled) {
        storage.setPushNotificationEnabled(enabled);
    }

    @Override
    public Observable<DeviceInfoEntity> syncAccount(DeviceInfoEntity entity) {
        String iid = storage.getInstallationId();
        // A null or empty stored id leaves the entity's iid as the caller set it.
        if (!TextUtils.isEmpty(iid)) {
            entity.setIid(iid);
        }
        // Nothing is stored until the result is subscribed to. Each device info the server returns
        // is then persisted, so the next syncAccount sends the server's installation id.
        return remote.create()
                .initialize(entity)
                .doOnNext(this::storeSession);
    }

    private void storeSession(DeviceInfoEntity deviceInfo) {
        storage.setDeviceInfo(deviceInfo);
        storage.setInstallationId(deviceInfo.getIid());
    }

    @Override
    public DeviceInfoEntity getDeviceInfo() {
        // toBlocking().single() waits on the calling thread and throws unless the observable emits
        // exactly one item and then completes.
        return storage.observeDeviceInfo()
                .toBlocking()
                .single();
    }

    @Override
    public DeviceInfoEntity buildDeviceInfo(String firebaseUid) {
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        // Values come from the device at call time; for example, a default locale of en_US gives
        // the language "en".
        String lang = Locale.getDefault().getLanguage();
        String timezone = TimeZone.getDefault().getID();
        // Blocks in the same way as getDeviceInfo, so the push setting must emit exactly one value
        // and complete.
        Boolean enabled = storage.isPushNotificationEnabled()
                .toBlocking()
                .single();
        String apiVersion = "1.11.0";
        DeviceInfoEntity info = new DeviceInfoEntity("android", model, version, apiVersion, lang, timezone, null, null, enabled);
        info.setFirebaseUid(firebaseUid);
        return info;
    }

    @Override
    public String getSessionId() {
        return storage.getSessionId();
    }
}
