package app.page.loader;

import app.news.store.TutorialStore;

import rx.Observable;

/**
 * Emits the stored viewed flag and sets it only after that stream completes, so subscribers still
 * see the value from before this run.
 */
public class ArticleViewedCheckTask extends BaseRequest<Boolean> {

    private final TutorialStore tutorialStore;

    ArticleViewedCheckTask(TutorialStore tutorialStore){
        this.tutorialStore = tutorialStore;
    }


    private void markArticleViewed(){
        this.tutorialStore.setArticleViewed(true);
    }

    @Override
    protected Observable<Boolean> createObservable() {
        // markArticleViewed ignores the state it is attached to and always sets the flag to true.
        return this.tutorialStore.hasViewedArticle()
                .doOnCompleted(this::markArticleViewed);
    }
}
