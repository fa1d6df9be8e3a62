package app.page.loader;

import app.news.store.PlayerControl;

import k.d_2;
import k.j_2;

public class NotificationTask extends BaseRequest<Void> {

    private final PlayerControl playerControl;

    NotificationTask(PlayerControl playerControl){
        this.playerControl = playerControl;
    }

    /**
     * Makes the player visible, then passes null, the only value a Void stream can carry.
     */
    private void emitVisible(j_2 e){
        this.playerControl.setVisible(true);
        e.e(null);
        e.b();
    }

    @Override
    protected d_2<Void> createObservable() {
        return d_2.c(
                this::emitVisible
        );
    }
}
