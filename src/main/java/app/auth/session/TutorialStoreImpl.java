/*
 * Records two separate Settings flags: whether the user has finished the tutorial and whether the
 * user has viewed an article. Each flag is written directly and read back as an observable.
 */
package app.auth.session;

import app.local.Settings;
import app.news.store.TutorialStore;
import rx.Observable;

/**
 * Holds no state of its own, so every read and write goes straight to Settings.
 */
public class TutorialStoreImpl implements TutorialStore {

    private final Settings settings;

    TutorialStoreImpl(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void setTutorialCompleted(boolean completed) {
        // Each setter maps to its own Settings setter, so writing one flag never changes the
        // other.
        settings.setHaveCompletedTutorial(completed);
    }

    @Override
    public void setArticleViewed(boolean viewed) {
        settings.setHaveViewedArticle(viewed);
    }

    @Override
    public Observable<Boolean> hasViewedArticle() {
        return settings.hasViewedArticle();
    }

    @Override
    public Observable<Boolean> hasCompletedTutorial() {
        return settings.hasCompletedTutorial();
    }
}
