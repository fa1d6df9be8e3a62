package app.page.loader;

import app.news.store.ArticleInfo;

public final class RandomPercentCheckTaskProvider {
    /**
     * Static factory. Each call returns a new RandomPercentCheckTask.
     */
    public static RandomPercentCheckTask create(ArticleInfo articleInfo) {
        return new RandomPercentCheckTask(articleInfo);
    }
}
