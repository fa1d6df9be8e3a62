/*
 * Declares bookmark operations as Observables. Add, check and remove all take the same string key.
 */
package app.news.store;

import app.news.model.Article;
import rx.Observable;

import java.util.List;

/**
 * Saved (bookmarked) articles; implemented by app.auth.session.FavoriteRepositoryImpl.
 */
public interface FavoriteStore {
    Observable<Void> addFavorite(String str);

    Observable<List<Article>> getFavorites();

    Observable<Boolean> isFavorite(String str);

    Observable<Void> removeFavorite(String str);
}
