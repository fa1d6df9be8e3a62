package app.news.store;

import app.news.model.DeviceInfoEntity;
import rx.Observable;

/**
 * Account state of this device (registration, push setting, session, device info); implemented by
 * app.auth.session.AccountStoreImpl.
 */
public interface AccountStore {
    Observable<String> fetchToken();

    Observable<Boolean> isEnabled();

    void setEnabled(boolean b);

    Observable<String> fetchName();

    void setName(String name);

    Observable<Boolean> isSynced();

    void setNotify(boolean b);

    Observable<DeviceInfoEntity> syncAccount(DeviceInfoEntity entity);

    DeviceInfoEntity getAccount();

    DeviceInfoEntity findAccount(String firebaseUid);

    String getToken();
}
