/*
 * Each get() pulls a FavoriteStore from the injected provider and wraps it in a new
 * ArticleBookmarkListTask; the static create does the same for a store the caller supplies
 * directly.
 */
package app.article.query;

import app.news.store.FavoriteStore;
import javax.inject.Provider;

public final class ArticleBookmarkListTaskProvider implements Provider<ArticleBookmarkListTask> {
    private final Provider<FavoriteStore> provider;

    public ArticleBookmarkListTaskProvider(Provider<FavoriteStore> provider) {
        this.provider = provider;
    }

    public static ArticleBookmarkListTask create(FavoriteStore repository) {
        return new ArticleBookmarkListTask(repository);
    }

    @Override
    public ArticleBookmarkListTask get() {
        return create(provider.get());
    }
}
