package app.page.loader;

import app.news.model.DeviceInfoEntity;
import app.news.store.AccountStore;

import k.d_2;
import k.j_2;

public class DeviceInfoLoadTask extends BaseRequest<DeviceInfoEntity> {

    private final AccountStore accountStore;

    DeviceInfoLoadTask(AccountStore accountStore){
        this.accountStore = accountStore;
    }

    /**
     * Passes the store's account at call time to e, then calls b. No other value is sent.
     */
    private void emitAccount(j_2 e){
        e.e(this.accountStore.getAccount());
        e.b();
    }

    @Override
    protected d_2<DeviceInfoEntity> createObservable(){
        return d_2.c(
                this::emitAccount
        );
    }
}
