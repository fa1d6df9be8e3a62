package app.page.loader;

import app.news.store.TutorialStore;

/**
 * Exposes the package-private task constructor to code outside this package.
 */
public final class TutorialCompleteTaskProvider {
    /**
     * Static factory. Each call returns a new TutorialCompleteTask.
     */
    public static TutorialCompleteTask create(TutorialStore tutorialStore) {
        return new TutorialCompleteTask(tutorialStore);
    }
}
