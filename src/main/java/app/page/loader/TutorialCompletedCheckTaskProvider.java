package app.page.loader;

import app.news.store.TutorialStore;

/**
 * Exposes the package-private task constructor to code outside this package.
 */
public final class TutorialCompletedCheckTaskProvider {
    /**
     * Static factory. Each call returns a new TutorialCompletedCheckTask.
     */
    public static TutorialCompletedCheckTask create(TutorialStore tutorialStore) {
        return new TutorialCompletedCheckTask(tutorialStore);
    }
}
