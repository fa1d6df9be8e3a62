package app.page.loader;

import app.news.store.AccountStore;

import com.google.firebase.messaging.FirebaseMessaging;

import k.d_2;
import k.j_2;

public class PushTopicTask extends BaseRequest<Void> {

    private boolean enabled;
    private AccountStore accountStore;

    PushTopicTask(AccountStore accountStore){
        this.accountStore = accountStore;
    }

    /**
     * Saves the flag to the store first, then calls x or A on the "all" topic depending on it.
     */
    private void emitPushState(j_2 e){
        this.accountStore.setNotify(this.enabled);
        if(this.enabled){
            FirebaseMessaging.f().x("all");
        }else {
            FirebaseMessaging.f().A("all");
        }
        e.e(null);
        e.b();
    }

    @Override
    protected d_2<Void> createObservable() {
        return d_2.c(
                this::emitPushState
        );
    }

    /**
     * enabled defaults to false and is read when emitPushState runs, so a later call changes an
     * already built observable.
     */
    public PushTopicTask setEnabled(boolean enabled){
        this.enabled = enabled;
        return this;
    }
}
