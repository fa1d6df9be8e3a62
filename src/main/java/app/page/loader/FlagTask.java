package app.page.loader;

import app.news.store.PlayerControl;

import rx.Observable;

public class FlagTask extends BaseRequest<Boolean> {

    private final PlayerControl playerControl;

    FlagTask(PlayerControl playerControl){
        this.playerControl = playerControl;
    }


    @Override
    protected Observable<Boolean> createObservable() {
        // Delegates to the player's mute state. This task changes nothing.
        return this.playerControl.isMuted();
    }
}
