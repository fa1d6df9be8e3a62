package app.article.query;

import app.news.store.FavoriteStore;
import app.provider.a;

public final class ArticleListTaskProvider implements a<ArticleListTask> {
    private final a<FavoriteStore> provider;

    public ArticleListTaskProvider(a<FavoriteStore> provider) {
        this.provider = provider;
    }

    /**
     * Every get() builds a new task around whatever FavoriteStore the provider returns.
     */
    public static ArticleListTask create(FavoriteStore repository) {
        return new ArticleListTask(repository);
    }

    @Override
    public ArticleListTask get() {
        return create(provider.get());
    }
}
