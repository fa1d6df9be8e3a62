/*
 * Creates a new ArticleListByUrlTask on every get(), bound to the ArticleFeed the injected
 * provider returns then; create serves callers that already hold a feed.
 */
package app.article.query;

import app.news.store.ArticleFeed;
import javax.inject.Provider;

public final class ArticleListByUrlTaskProvider implements Provider<ArticleListByUrlTask> {
    private final Provider<ArticleFeed> provider;

    public ArticleListByUrlTaskProvider(Provider<ArticleFeed> provider) {
        this.provider = provider;
    }

    public static ArticleListByUrlTask create(ArticleFeed repository) {
        return new ArticleListByUrlTask(repository);
    }

    @Override
    public ArticleListByUrlTask get() {
        return create(provider.get());
    }
}
