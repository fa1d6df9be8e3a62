package app.page.loader;

import k.d_2;

public class ZipTask extends BaseRequest<Void> {

    private AdLoadTask adLoadTask;

    private TopicChangeTask topicChangeTask;

    ZipTask(AdLoadTask adLoadTask, TopicChangeTask topicChangeTask){
        this.adLoadTask = adLoadTask;
        this.topicChangeTask = topicChangeTask;
    }

    @Override
    protected d_2<Void> createObservable() {
        // The combiner ignores both values and returns null. Neither task's result reaches
        // subscribers.
        return d_2.V(
                this.adLoadTask.createObservable(),
                this.topicChangeTask.createObservable(),
                (first, second) -> null
        );
    }
}
