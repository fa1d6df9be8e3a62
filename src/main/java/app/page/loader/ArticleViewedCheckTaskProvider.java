package app.page.loader;

import app.news.store.TutorialStore;

/**
 * Lets code outside this package build the task, whose constructor is package-private.
 */
public final class ArticleViewedCheckTaskProvider {
    /**
     * Static factory. Each call returns a new ArticleViewedCheckTask.
     */
    public static ArticleViewedCheckTask create(TutorialStore tutorialStore) {
        return new ArticleViewedCheckTask(tutorialStore);
    }
}
