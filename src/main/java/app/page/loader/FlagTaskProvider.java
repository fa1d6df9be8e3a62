package app.page.loader;

import app.news.store.PlayerControl;

import app.provider.a;

public final class FlagTaskProvider implements a {
    /**
     * Static factory. Each call returns a new FlagTask.
     */
    public static FlagTask create(PlayerControl playerControl) {
        return new FlagTask(playerControl);
    }
}
