package app.page.loader;

import app.news.store.AccountStore;
import app.news.store.ArticleInfo;

public final class TopicChangeTaskProvider {
    /**
     * Static factory. Each call returns a new TopicChangeTask.
     */
    public static TopicChangeTask create(AccountStore accountStore, ArticleInfo articleInfo) {
        return new TopicChangeTask(accountStore, articleInfo);
    }
}
