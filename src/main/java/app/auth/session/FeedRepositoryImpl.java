package app.auth.session;

import app.auth.session.profile.cache.KeyValueStoreHolder;
import app.news.model.Article;
import app.news.store.FavoriteStore;

import java.util.List;

import k.d_2;

/**
 * Every method calls holder.create() again, so no store object is kept between calls. Whether each
 * call yields the same store depends on KeyValueStoreHolder.
 */
public class FeedRepositoryImpl implements FavoriteStore {
    private final KeyValueStoreHolder holder;

    FeedRepositoryImpl(KeyValueStoreHolder cacheCleaner) {
        this.holder = cacheCleaner;
    }

    @Override
    public d_2<Void> addFavorite(String str) {
        return holder.create().addFavorite(str);
    }

    @Override
    public d_2<List<Article>> getFavorites() {
        return holder.create()
                .getFavorites()
                .P();
    }

    @Override
    public d_2<Boolean> isFavorite(String str) {
        return holder.create()
                .isFavorite(str);
    }

    @Override
    public d_2<Void> removeFavorite(String str) {
        return holder.create()
                .removeFavorite(str);
    }
}
