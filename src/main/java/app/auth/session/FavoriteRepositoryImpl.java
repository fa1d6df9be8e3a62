package app.auth.session;

import app.auth.session.profile.cache.ClipStoreHolder;
import app.news.model.Article;
import app.news.store.FavoriteStore;

import java.util.List;

import rx.Observable;

/**
 * Every method calls holder.create() again, so no store object is kept between calls. Whether each
 * call yields the same store depends on ClipStoreHolder.
 */
public class FavoriteRepositoryImpl implements FavoriteStore {
    private final ClipStoreHolder holder;

    FavoriteRepositoryImpl(ClipStoreHolder holder) {
        this.holder = holder;
    }

    @Override
    public Observable<Void> addFavorite(String articleId) {
        // Void carries no value; only completion or error signals the outcome.
        return holder.create().save(articleId);
    }

    @Override
    public Observable<List<Article>> getFavorites() {
        // toList emits one list only after getAll completes. If getAll never completes, nothing is
        // emitted.
        return holder.create()
                .getAll()
                .toList();
    }

    @Override
    public Observable<Boolean> isFavorite(String articleId) {
        return holder.create()
                .contains(articleId);
    }

    @Override
    public Observable<Void> removeFavorite(String articleId) {
        return holder.create()
                .remove(articleId);
    }
}
