package app.news.store;

import app.news.model.DeviceInfoEntity;
import rx.Observable;

/**
 * Account state of this device (registration, push setting, text size, session, device info);
 * implemented by app.auth.session.AccountStoreImpl.
 */
public interface AccountStore {
    /**
     * Text size travels as a String, and setTextSize takes the same form.
     */
    Observable<String> getTextSize();

    Observable<Boolean> isRegistered();

    /**
     * The setters return void, unlike the Observable getters, so a caller has nothing to wait on
     * for a write.
     */
    void setRegistered(boolean registered);

    Observable<String> fetchFirebaseUid();

    void setTextSize(String textSize);

    Observable<Boolean> isPushNotificationEnabled();

    void setPushNotificationEnabled(boolean enabled);

    Observable<DeviceInfoEntity> syncAccount(DeviceInfoEntity entity);

    DeviceInfoEntity getDeviceInfo();

    DeviceInfoEntity buildDeviceInfo(String firebaseUid);

    String getSessionId();
}
