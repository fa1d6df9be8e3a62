package app.auth.session;

import app.feed.channel.DiffLoaderFactory;
import app.news.model.ArticleDiffCollection;
import app.news.model.TopicDiffCollection;
import app.news.store.DiffSource;

import rx.Observable;

/**
 * Each lookup creates a new diff loader instead of keeping one, so article and topic diffs come
 * from separate loaders.
 */
public class DiffSourceImpl implements DiffSource {
    /**
     * Only the factory is stored; no loader is held between calls.
     */
    private final DiffLoaderFactory loaderFactory;

    DiffSourceImpl(DiffLoaderFactory loaderFactory) {
        this.loaderFactory = loaderFactory;
    }

    @Override
    public Observable<ArticleDiffCollection> getArticleDiffs() {
        // A loader is built on every call, so two calls to getArticleDiffs use two loaders.
        return loaderFactory.create()
                .loadArticleDiffs();
    }

    @Override
    public Observable<TopicDiffCollection> getTopicDiffs() {
        return loaderFactory.create()
                .loadTopicDiffs();
    }
}
