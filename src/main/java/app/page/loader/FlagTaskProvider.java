package app.page.loader;

import app.news.store.PlayerControl;

public final class FlagTaskProvider {
    /**
     * Static factory. Each call returns a new FlagTask.
     */
    public static FlagTask create(PlayerControl playerControl) {
        return new FlagTask(playerControl);
    }
}
