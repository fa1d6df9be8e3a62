package app.page.loader;

import app.news.store.ArticleInfo;

import app.provider.a;

public final class RandomPercentTaskProvider implements a {
    /**
     * Static factory. Each call returns a new RandomPercentTask.
     */
    public static RandomPercentTask create(ArticleInfo articleInfo) {
        return new RandomPercentTask(articleInfo);
    }
}
