package app.page.loader;

import android.text.TextUtils;

import app.news.store.AccountStore;

import k.d_2;
import k.j_2;

public class PushTokenTask extends BaseRequest<Void> {

    private String token;
    private AccountStore accountStore;

    PushTokenTask(AccountStore accountStore){
        this.accountStore = accountStore;
    }

    private void emitToken(j_2 e){
        // A null or empty token leaves the stored name unchanged. null is still passed to e, and b
        // is called, in both cases.
        if(!TextUtils.isEmpty(this.token)){
            this.accountStore.setName(this.token);
        }
        e.e(null);
        e.b();
    }

    @Override
    protected d_2<Void> createObservable() {
        return d_2.c(
                this::emitToken
        );
    }

    public PushTokenTask setToken(String token){
        this.token = token;
        return this;
    }
}
