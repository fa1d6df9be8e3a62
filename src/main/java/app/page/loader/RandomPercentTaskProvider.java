package app.page.loader;

import app.news.store.ArticleInfo;

public final class RandomPercentTaskProvider {
    /**
     * Static factory. Each call returns a new RandomPercentTask.
     */
    public static RandomPercentTask create(ArticleInfo articleInfo) {
        return new RandomPercentTask(articleInfo);
    }
}
