package app.page.loader;

import app.news.store.TutorialStore;

import rx.Observable;

/**
 * Emits the stored tutorial-completed flag from the tutorial store.
 */
public class TutorialCompletedCheckTask extends BaseRequest<Boolean> {

    private final TutorialStore tutorialStore;

    TutorialCompletedCheckTask(TutorialStore tutorialStore){
        this.tutorialStore = tutorialStore;
    }


    @Override
    protected Observable<Boolean> createObservable() {
        // Delegates to the stored tutorial flag. This task changes nothing.
        return this.tutorialStore.hasCompletedTutorial();
    }
}
