package app.page.loader;

import app.news.store.PlayerControl;

import rx.Observable;
import rx.Subscriber;

public class NotificationTask extends BaseRequest<Void> {

    private final PlayerControl playerControl;

    NotificationTask(PlayerControl playerControl){
        this.playerControl = playerControl;
    }

    /**
     * Makes the player visible, then passes null, the only value a Void stream can carry.
     */
    private void emitVisible(Subscriber e){
        this.playerControl.setVisible(true);
        e.onNext(null);
        e.onCompleted();
    }

    @Override
    protected Observable<Void> createObservable() {
        return Observable.create(
                this::emitVisible
        );
    }
}
