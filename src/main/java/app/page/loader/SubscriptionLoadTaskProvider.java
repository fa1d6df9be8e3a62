package app.page.loader;

import app.news.store.ArticleInfo;

public final class SubscriptionLoadTaskProvider {
    /**
     * Static factory. Each call returns a new SubscriptionLoadTask.
     */
    public static SubscriptionLoadTask create(ArticleInfo articleInfo) {
        return new SubscriptionLoadTask(articleInfo);
    }
}
