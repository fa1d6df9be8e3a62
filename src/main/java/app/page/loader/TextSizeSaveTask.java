package app.page.loader;

import android.text.TextUtils;

import app.news.store.AccountStore;

import rx.Observable;
import rx.Subscriber;

/**
 * Saves the text size given to setTextSize when subscribed, and emits one null item before
 * completing.
 */
public class TextSizeSaveTask extends BaseRequest<Void> {

    private String textSize;
    private AccountStore accountStore;

    TextSizeSaveTask(AccountStore accountStore){
        this.accountStore = accountStore;
    }

    private void emitTextSize(Subscriber e){
        // A null or empty textSize leaves the stored text size unchanged. null is still passed to onNext, and
        // onCompleted is called, in both cases.
        if(!TextUtils.isEmpty(this.textSize)){
            this.accountStore.setTextSize(this.textSize);
        }
        e.onNext(null);
        e.onCompleted();
    }

    @Override
    protected Observable<Void> createObservable() {
        return Observable.create(
                this::emitTextSize
        );
    }

    /**
     * Call before subscribing, because emitTextSize reads the field only at subscription time.
     */
    public TextSizeSaveTask setTextSize(String textSize){
        this.textSize = textSize;
        return this;
    }
}
