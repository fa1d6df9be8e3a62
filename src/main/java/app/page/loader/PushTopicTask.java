/*
 * Sets the push notification state in two steps: a caller sets the flag with setEnabled, then
 * subscribing saves it to the store, subscribes to or unsubscribes from the Firebase "all" topic
 * and emits one null. The flag is read at subscription, so a later setEnabled changes what a
 * pending observable does. ConfigSyncTask uses it with true.
 */
package app.page.loader;

import app.news.store.AccountStore;

import com.google.firebase.messaging.FirebaseMessaging;

import rx.Observable;
import rx.Subscriber;

public class PushTopicTask extends BaseRequest<Void> {

    /**
     * Defaults to false, so subscribing without calling setEnabled turns push off.
     */
    private boolean enabled;
    private AccountStore accountStore;

    PushTopicTask(AccountStore accountStore){
        this.accountStore = accountStore;
    }

    /**
     * Saves the flag to the store first, then subscribes to or unsubscribes from the "all" topic depending on it.
     */
    private void emitPushState(Subscriber e){
        this.accountStore.setPushNotificationEnabled(this.enabled);
        if(this.enabled){
            FirebaseMessaging.getInstance().subscribeToTopic("all");
        }else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
        }
        e.onNext(null);
        e.onCompleted();
    }

    @Override
    protected Observable<Void> createObservable() {
        return Observable.create(
                this::emitPushState
        );
    }

    public PushTopicTask setEnabled(boolean enabled){
        this.enabled = enabled;
        return this;
    }
}
