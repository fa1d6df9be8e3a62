package app.page.loader;

import app.news.store.AccountStore;
import app.news.store.ArticleInfo;

import app.provider.a;

public final class TopicChangeTaskProvider implements a {
    /**
     * Static factory. Each call returns a new TopicChangeTask.
     */
    public static TopicChangeTask create(AccountStore accountStore, ArticleInfo articleInfo) {
        return new TopicChangeTask(accountStore, articleInfo);
    }
}
