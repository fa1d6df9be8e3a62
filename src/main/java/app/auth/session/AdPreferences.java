package app.auth.session;

import app.local.Settings;
import app.news.store.TutorialStore;
import rx.Observable;

/**
 * Holds no state of its own, so every read and write goes straight to Settings.
 */
public class AdPreferences implements TutorialStore {

    private final Settings settings;

    AdPreferences(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void setTutorialCompleted(boolean visible) {
        settings.setHaveCompletedTutorial(visible);
    }

    @Override
    public void setArticleViewed(boolean muted) {
        settings.setHaveViewedArticle(muted);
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
