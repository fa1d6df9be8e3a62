package app.news.store;

import rx.Observable;

/**
 * Two stored flags (tutorial completed, article viewed); implemented by
 * app.auth.session.TutorialStoreImpl.
 */
public interface TutorialStore {
    /**
     * Setters return void, while both reads come back as Observables.
     */
    void setTutorialCompleted(boolean visible);

    void setArticleViewed(boolean muted);

    Observable<Boolean> hasViewedArticle();

    Observable<Boolean> hasCompletedTutorial();
}
