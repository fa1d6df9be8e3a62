/*
 * Emits the favorite articles from FavoriteStore.getFavorites; it takes no input, so unlike the
 * id-based tasks it has no setter and no validation.
 */
package app.article.query;

import app.news.model.Article;
import app.page.loader.BaseRequest;
import app.news.store.FavoriteStore;

import java.util.List;

import rx.Observable;

public class ArticleBookmarkListTask extends BaseRequest<List<Article>> {
  private final FavoriteStore repository;

  ArticleBookmarkListTask(FavoriteStore repository) {
    this.repository = repository;
  }

  @Override protected Observable<List<Article>> createObservable() {
    return repository.getFavorites();
  }
}
