package app.page.loader;

import app.news.store.TutorialStore;

public final class FlagTaskProvider {
    /**
     * Static factory. Each call returns a new FlagTask.
     */
    public static FlagTask create(TutorialStore tutorialStore) {
        return new FlagTask(tutorialStore);
    }
}
