package app.page.loader;

import app.news.store.ArticleInfo;

import app.provider.a;

public final class RandomPercentCheckTaskProvider implements a {
    /**
     * Static factory. Each call returns a new RandomPercentCheckTask.
     */
    public static RandomPercentCheckTask create(ArticleInfo articleInfo) {
        return new RandomPercentCheckTask(articleInfo);
    }
}
