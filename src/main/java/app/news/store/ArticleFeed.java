package app.news.store;

import app.news.model.Article;
import rx.Observable;

import java.util.List;

/**
 * Article lists by url; implemented by app.auth.session.ItemListLoader.
 */
public interface ArticleFeed {
    /**
     * Emits a whole list per url rather than one Article at a time.
     */
    Observable<List<Article>> listArticles(String url);
}
