package app.page.loader;

import app.news.store.ArticleInfo;

import app.provider.a;

public final class AdLoadTaskProvider implements a {
    /**
     * Static factory exposing the package-private AdLoadTask constructor.
     */
    public static AdLoadTask create(ArticleInfo articleInfo) {
        return new AdLoadTask(articleInfo);
    }
}
