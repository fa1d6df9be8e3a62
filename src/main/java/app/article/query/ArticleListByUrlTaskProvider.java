package app.article.query;

import app.news.store.ArticleFeed;
import app.provider.a;

public final class ArticleListByUrlTaskProvider implements a<ArticleListByUrlTask> {
    private final a<ArticleFeed> provider;

    public ArticleListByUrlTaskProvider(a<ArticleFeed> provider) {
        this.provider = provider;
    }

    /**
     * Every get() creates a separate task wrapping whatever ArticleFeed the provider currently
     * returns.
     */
    public static ArticleListByUrlTask create(ArticleFeed repository) {
        return new ArticleListByUrlTask(repository);
    }

    @Override
    public ArticleListByUrlTask get() {
        return create(provider.get());
    }
}
