package app.page.loader;

import app.provider.a;

public final class ZipTaskProvider implements a {
    /**
     * topicChangeTask is cast to TopicChangeTask. Any other type throws ClassCastException here.
     */
    public static ZipTask create(AdLoadTask adLoadTask, Object topicChangeTask) {
        return new ZipTask(adLoadTask,
                (TopicChangeTask) topicChangeTask
                );
    }
}
