package app.page.loader;

import app.news.store.PlayerControl;

import k.d_2;

public class FlagTask extends BaseRequest<Boolean> {

    private final PlayerControl playerControl;

    FlagTask(PlayerControl playerControl){
        this.playerControl = playerControl;
    }


    @Override
    protected d_2<Boolean> createObservable() {
        // Delegates to the player's mute state. This task changes nothing.
        return this.playerControl.isMuted();
    }
}
