package app.page.loader;

import app.news.store.PlayerControl;

public final class NotificationTaskProvider {
    /**
     * Static factory. Each call returns a new NotificationTask.
     */
    public static NotificationTask create(PlayerControl playerControl) {
        return new NotificationTask(playerControl);
    }
}
