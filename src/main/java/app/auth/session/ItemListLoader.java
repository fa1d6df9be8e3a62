package app.auth.session;

import app.feed.items.ArticleListByUrlLoaderFactory;
import app.news.model.Article;
import app.news.model.ArticleCollection;
import app.news.store.ArticleFeed;

import java.util.List;

import rx.Observable;

public class ItemListLoader implements ArticleFeed {
    private final ArticleListByUrlLoaderFactory source;

    ItemListLoader(ArticleListByUrlLoaderFactory source) {
        this.source = source;
    }

    @Override
    public Observable<List<Article>> listArticles(String id) {
        // The non-null check runs before ArticleCollection::getData, so getData is never called on a null
        // list.
        return source.create()
                .loadArticles(id)
                .filter(collection -> collection != null)
                .map(ArticleCollection::getData);
    }
}
