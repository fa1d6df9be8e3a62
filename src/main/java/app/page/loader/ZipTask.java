package app.page.loader;

import rx.Observable;

public class ZipTask extends BaseRequest<Void> {

    private AdLoadTask adLoadTask;

    private TopicChangeTask topicChangeTask;

    ZipTask(AdLoadTask adLoadTask, TopicChangeTask topicChangeTask){
        this.adLoadTask = adLoadTask;
        this.topicChangeTask = topicChangeTask;
    }

    @Override
    protected Observable<Void> createObservable() {
        // The combiner ignores both values and returns null. Neither task's result reaches
        // subscribers.
        return Observable.zip(
                this.adLoadTask.createObservable(),
                this.topicChangeTask.createObservable(),
                (first, second) -> null
        );
    }
}
