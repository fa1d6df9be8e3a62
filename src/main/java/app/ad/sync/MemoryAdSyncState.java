package app.ad.sync;

import app.news.model.ArticleDiffCollection;
import app.news.model.TopicDiff;
import app.news.model.TopicDiffCollection;
import app.news.model.ArticleDiff;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * Holds the latest ad and meta change sets in memory; null means nothing has been set.
 */
public class MemoryAdSyncState
    implements AdSyncState
{
    private ArticleDiffCollection adChanges;
    private TopicDiffCollection metaChanges;

    MemoryAdSyncState() {}

    private void loadAdChanges(Subscriber<? super ArticleDiffCollection> emitter)
    {
        // Getting changes when none are set stores an empty collection, so hasAdChanges is true
        // afterwards.
        if (!hasAdChanges())
        {
            // No changes, create a blank ArticleDiffCollection
            adChanges = new ArticleDiffCollection();
            adChanges.setData(new ArrayList<ArticleDiff>());
        }

        emitter.onNext(adChanges);
        emitter.onCompleted();
    }

    private void loadMetaChanges(Subscriber<? super TopicDiffCollection> emitter)
    {
        // Same for meta changes: after a get, hasMetaChanges is true.
        if (!hasMetaChanges())
        {
            // No changes, create a blank TopicDiffCollection
            metaChanges = new TopicDiffCollection();
            metaChanges.setData(new ArrayList<TopicDiff>());
        }

        emitter.onNext(metaChanges);
        emitter.onCompleted();
    }

    public boolean hasAdChanges()
    {
        return (adChanges != null);
    }

    public boolean hasMetaChanges()
    {
        return (metaChanges != null);
    }

    public void setMetaChanges(TopicDiffCollection el)
    {
        metaChanges = el;
    }

    public Observable<ArticleDiffCollection> getAdChanges()
    {
        return Observable.create((Subscriber<? super ArticleDiffCollection> emitter) -> {
            loadAdChanges(emitter);
        });
    }

    public void setAdChanges(ArticleDiffCollection cs)
    {
        adChanges = cs;
    }

    public Observable<TopicDiffCollection> getMetaChanges()
    {
        return Observable.create((Subscriber<? super TopicDiffCollection> emitter) -> {
            loadMetaChanges(emitter);
        });
    }
}
