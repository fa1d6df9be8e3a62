package app.page.loader;

public final class ZipTaskProvider {
    /**
     * topicChangeTask is cast to TopicChangeTask. Any other type throws ClassCastException here.
     */
    public static ZipTask create(AdLoadTask adLoadTask, Object topicChangeTask) {
        return new ZipTask(adLoadTask,
                (TopicChangeTask) topicChangeTask
                );
    }
}
