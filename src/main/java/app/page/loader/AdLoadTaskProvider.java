package app.page.loader;

import app.news.store.ArticleInfo;

public final class AdLoadTaskProvider {
    /**
     * Static factory exposing the package-private AdLoadTask constructor.
     */
    public static AdLoadTask create(ArticleInfo articleInfo) {
        return new AdLoadTask(articleInfo);
    }
}
