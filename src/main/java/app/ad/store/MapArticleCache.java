/*
 * Keeps articles by id in a HashMap, where the first article stored for an id is the one kept.
 * Lookups go through an Observable that emits the article and completes, or fails with
 * AdNotFoundException when the id is absent.
 */
package app.ad.store;

import app.error.AdNotFoundException;
import app.news.model.Article;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class MapArticleCache
    implements ArticleCache
{
    private Map<String, Article> articles;

    MapArticleCache()
    {
        articles = new HashMap<String, Article>();
    }

    private void emitStored(String id, Subscriber<? super Article> emitter)
    {
        // Stored values are never null, because put dereferences its argument and putAll skips
        // null elements, so null here means the id is absent.
        Article article = articles.get(id);

        if (article != null)
        {
            emitter.onNext(article);
            emitter.onCompleted();
            return;
        }

        emitter.onError(new AdNotFoundException());
    }

    public void put(Article article)
    {
        // An existing entry is never replaced; for example, putting A with id 1 and then B with id
        // 1 leaves A stored.
        if (!articles.containsKey(article.getId()))
        {
            articles.put(article.getId(), article);
        }
    }

    public boolean contains(String id)
    {
        return articles.containsKey(id);
    }

    public void putAll(List<Article> articles)
    {
        // A null list is ignored and null elements are skipped, whereas put does no null check.
        if (articles == null)
        {
            return;
        }

        for (Article article : articles)
        {
            if ((article != null)
                && !this.articles.containsKey(article.getId()))
            {
                this.articles.put(article.getId(), article);
            }
        }
    }

    public Observable<Article> get(String id)
    {
        // The lookup runs at subscribe time, so articles put after get is called are still found.
        return Observable.create((Subscriber<? super Article> emitter) -> {
            emitStored(id, emitter);
        });
    }
}
