package app.page.loader;

import app.news.store.ArticleInfo;

import app.provider.a;

public final class SubscriptionLoadTaskProvider implements a {
    /**
     * Static factory. Each call returns a new SubscriptionLoadTask.
     */
    public static SubscriptionLoadTask create(ArticleInfo articleInfo) {
        return new SubscriptionLoadTask(articleInfo);
    }
}
