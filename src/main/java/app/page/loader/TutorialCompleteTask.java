package app.page.loader;

import app.news.store.TutorialStore;

import rx.Observable;
import rx.Subscriber;

/**
 * Sets the tutorial-completed flag at subscription. Each further subscription writes true again.
 */
public class TutorialCompleteTask extends BaseRequest<Void> {

    private final TutorialStore tutorialStore;

    TutorialCompleteTask(TutorialStore tutorialStore){
        this.tutorialStore = tutorialStore;
    }

    /**
     * Marks the tutorial completed, then passes null, the only value a Void stream can carry.
     */
    private void emitTutorialCompleted(Subscriber e){
        this.tutorialStore.setTutorialCompleted(true);
        e.onNext(null);
        e.onCompleted();
    }

    @Override
    protected Observable<Void> createObservable() {
        // create runs the write once per subscriber, not when the observable is built.
        return Observable.create(
                this::emitTutorialCompleted
        );
    }
}
