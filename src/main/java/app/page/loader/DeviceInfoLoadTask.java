package app.page.loader;

import app.news.model.DeviceInfoEntity;
import app.news.store.AccountStore;

import rx.Observable;
import rx.Subscriber;

public class DeviceInfoLoadTask extends BaseRequest<DeviceInfoEntity> {

    private final AccountStore accountStore;

    DeviceInfoLoadTask(AccountStore accountStore){
        this.accountStore = accountStore;
    }

    /**
     * Passes the store's account at call time to onNext, then calls onCompleted. No other value is sent.
     */
    private void emitAccount(Subscriber e){
        e.onNext(this.accountStore.getDeviceInfo());
        e.onCompleted();
    }

    @Override
    protected Observable<DeviceInfoEntity> createObservable(){
        return Observable.create(
                this::emitAccount
        );
    }
}
