package app.article.query;

import app.news.store.FavoriteStore;
import javax.inject.Provider;

public final class ArticleListTaskProvider implements Provider<ArticleListTask> {
    private final Provider<FavoriteStore> provider;

    public ArticleListTaskProvider(Provider<FavoriteStore> provider) {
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
