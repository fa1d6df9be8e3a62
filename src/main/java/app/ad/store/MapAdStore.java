package app.ad.store;

import app.error.AdNotFoundException;
import app.news.model.Article;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Keeps the first article seen for each id; a later article with the same id is ignored. The
 * HashMap is not synchronized.
 */
public class MapAdStore
    implements AdStore
{
    private Map<String, Article> ads;

    MapAdStore()
    {
        ads = new HashMap<String, Article>();
    }

    private void emitStored(String id, Subscriber<? super Article> emitter)
    {
        Article ad = ads.get(id);

        if (ad != null)
        {
            emitter.onNext(ad);
            emitter.onCompleted();
            return;
        }

        // An unknown id fails the subscriber with AdNotFoundException instead of emitting null.
        emitter.onError(new AdNotFoundException());
    }

    public void put(Article ad)
    {
        if (!ads.containsKey(ad.getId()))
        {
            ads.put(ad.getId(), ad);
        }
    }

    public boolean contains(String id)
    {
        return ads.containsKey(id);
    }

    /**
     * A null list is a no-op, and null elements in the list are skipped.
     */
    public void putAll(List<Article> ads)
    {
        if (ads == null)
        {
            return;
        }

        for (Article ad : ads)
        {
            if ((ad != null)
                && !this.ads.containsKey(ad.getId()))
            {
                this.ads.put(ad.getId(), ad);
            }
        }
    }

    public Observable<Article> get(String id)
    {
        // The lookup runs at subscribe time, so ads put after get is called are still found.
        return Observable.create((Subscriber<? super Article> emitter) -> {
            emitStored(id, emitter);
        });
    }
}
