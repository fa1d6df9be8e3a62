package app.page.loader;

import app.news.store.PlayerControl;

import k.d_2;

public class DisplayTask extends BaseRequest<Boolean> {

    private final PlayerControl playerControl;

    DisplayTask(PlayerControl playerControl){
        this.playerControl = playerControl;
    }


    private void mute(){
        this.playerControl.setMuted(true);
    }

    @Override
    protected d_2<Boolean> createObservable() {
        // mute ignores the playing state it is attached to and always sets muted to true.
        return this.playerControl.isPlaying()
                .d(this::mute);
    }
}
