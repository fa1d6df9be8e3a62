package app.page.loader;

import android.text.TextUtils;

import app.news.store.AccountStore;

import rx.Observable;
import rx.Subscriber;

public class PushTokenTask extends BaseRequest<Void> {

    private String token;
    private AccountStore accountStore;

    PushTokenTask(AccountStore accountStore){
        this.accountStore = accountStore;
    }

    private void emitToken(Subscriber e){
        // A null or empty token leaves the stored name unchanged. null is still passed to onNext, and
        // onCompleted is called, in both cases.
        if(!TextUtils.isEmpty(this.token)){
            this.accountStore.setTextSize(this.token);
        }
        e.onNext(null);
        e.onCompleted();
    }

    @Override
    protected Observable<Void> createObservable() {
        return Observable.create(
                this::emitToken
        );
    }

    public PushTokenTask setToken(String token){
        this.token = token;
        return this;
    }
}
