package app.auth.session;

import app.feed.channel.DiffLoaderFactory;
import app.news.model.ArticleDiffCollection;
import app.news.model.TopicDiffCollection;
import app.news.store.DiffSource;

import rx.Observable;

/**
 * Each lookup creates a new channel loader instead of keeping one, so sections and settings come
 * from separate loaders.
 */
public class TopicRepositoryImpl implements DiffSource {
    private final DiffLoaderFactory loaderFactory;

    TopicRepositoryImpl(DiffLoaderFactory channelSourceFactory) {
        this.loaderFactory = channelSourceFactory;
    }

    @Override
    public Observable<ArticleDiffCollection> getArticleDiffs() {
        return loaderFactory.create()
                .loadArticleDiffs();
    }

    @Override
    public Observable<TopicDiffCollection> getTopicDiffs() {
        return loaderFactory.create()
                .loadTopicDiffs();
    }
}
