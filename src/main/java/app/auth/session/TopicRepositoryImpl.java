package app.auth.session;

import app.feed.channel.ChannelLoaderFactory;
import app.news.model.ChangeCollection;
import app.news.model.ChangeList;
import app.news.store.AccountSource;

import rx.Observable;

/**
 * Each lookup creates a new channel loader instead of keeping one, so sections and settings come
 * from separate loaders.
 */
public class TopicRepositoryImpl implements AccountSource {
    private final ChannelLoaderFactory loaderFactory;

    TopicRepositoryImpl(ChannelLoaderFactory channelSourceFactory) {
        this.loaderFactory = channelSourceFactory;
    }

    @Override
    public Observable<ChangeCollection> getSections() {
        return loaderFactory.create()
                .loadChannel();
    }

    @Override
    public Observable<ChangeList> getSettings() {
        return loaderFactory.create()
                .loadSummary();
    }
}
