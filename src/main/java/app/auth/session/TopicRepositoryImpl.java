package app.auth.session;

import app.feed.channel.ChannelLoaderFactory;
import app.news.model.ChangeCollection;
import app.news.model.ChangeList;
import app.news.store.AccountSource;

import k.d_2;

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
    public d_2<ChangeCollection> getSections() {
        return loaderFactory.create()
                .getSections();
    }

    @Override
    public d_2<ChangeList> getSettings() {
        return loaderFactory.create()
                .getSettings();
    }
}
