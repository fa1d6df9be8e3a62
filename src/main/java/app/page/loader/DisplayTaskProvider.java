package app.page.loader;

import app.news.store.PlayerControl;

import app.provider.a;

public final class DisplayTaskProvider implements a {
    /**
     * Static factory. Each call returns a new DisplayTask.
     */
    public static DisplayTask create(PlayerControl playerControl) {
        return new DisplayTask(playerControl);
    }
}
