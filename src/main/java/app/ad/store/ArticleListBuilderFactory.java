package app.ad.store;

import javax.inject.Provider;

/**
 * Shared factory that hands out a new ArticleListBuilder on every call.
 */
public final class ArticleListBuilderFactory
    implements Provider<ArticleListBuilder>
{
    /** Holds the shared factory instance */
    private static final class Holder
    {
        private static final ArticleListBuilderFactory INSTANCE = new ArticleListBuilderFactory();
    }

    public static ArticleListBuilderFactory getInstance()
    {
        return Holder.INSTANCE;
    }

    public ArticleListBuilder get()
    {
        return create();
    }

    public static ArticleListBuilder create()
    {
        return new ArticleListBuilder();
    }
}
