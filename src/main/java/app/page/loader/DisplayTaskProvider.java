package app.page.loader;

import app.news.store.TutorialStore;

public final class DisplayTaskProvider {
    /**
     * Static factory. Each call returns a new DisplayTask.
     */
    public static DisplayTask create(TutorialStore tutorialStore) {
        return new DisplayTask(tutorialStore);
    }
}
