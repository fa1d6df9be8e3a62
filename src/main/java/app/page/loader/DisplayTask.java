package app.page.loader;

import app.news.store.PlayerControl;

import rx.Observable;

public class DisplayTask extends BaseRequest<Boolean> {

    private final PlayerControl playerControl;

    DisplayTask(PlayerControl playerControl){
        this.playerControl = playerControl;
    }


    private void mute(){
        this.playerControl.setMuted(true);
    }

    @Override
    protected Observable<Boolean> createObservable() {
        // mute ignores the playing state it is attached to and always sets muted to true.
        return this.playerControl.isPlaying()
                .doOnCompleted(this::mute);
    }
}
