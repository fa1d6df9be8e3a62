package app.page.loader;

import app.news.store.PlayerControl;

import app.provider.a;

public final class NotificationTaskProvider implements a {
    /**
     * Static factory. Each call returns a new NotificationTask.
     */
    public static NotificationTask create(PlayerControl playerControl) {
        return new NotificationTask(playerControl);
    }
}
