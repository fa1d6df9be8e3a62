package app.page.loader;

import app.news.store.TutorialStore;

public final class NotificationTaskProvider {
    /**
     * Static factory. Each call returns a new NotificationTask.
     */
    public static NotificationTask create(TutorialStore tutorialStore) {
        return new NotificationTask(tutorialStore);
    }
}
