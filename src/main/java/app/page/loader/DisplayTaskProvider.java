package app.page.loader;

import app.news.store.PlayerControl;

public final class DisplayTaskProvider {
    /**
     * Static factory. Each call returns a new DisplayTask.
     */
    public static DisplayTask create(PlayerControl playerControl) {
        return new DisplayTask(playerControl);
    }
}
