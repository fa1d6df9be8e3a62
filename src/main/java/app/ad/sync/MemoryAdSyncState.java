package app.ad.sync;

import app.news.model.ChangeCollection;
import app.news.model.ChangeEntry;
import app.news.model.ChangeList;
import app.news.model.ChangeRecord;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * Holds the latest ad and meta change sets in memory; null means nothing has been set.
 */
public class MemoryAdSyncState
    implements AdSyncState
{
    private ChangeCollection adChanges;
    private ChangeList metaChanges;

    MemoryAdSyncState() {}

    private void loadAdChanges(Subscriber<? super ChangeCollection> emitter)
    {
        // Getting changes when none are set stores an empty collection, so hasAdChanges is true
        // afterwards.
        if (!hasAdChanges())
        {
            // No changes, create a blank ChangeCollection
            adChanges = new ChangeCollection();
            adChanges.setData(new ArrayList<ChangeRecord>());
        }

        emitter.onNext(adChanges);
        emitter.onCompleted();
    }

    private void loadMetaChanges(Subscriber<? super ChangeList> emitter)
    {
        // Same for meta changes: after a get, hasMetaChanges is true.
        if (!hasMetaChanges())
        {
            // No changes, create a blank ChangeList
            metaChanges = new ChangeList();
            metaChanges.setData(new ArrayList<ChangeEntry>());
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

    public void setMetaChanges(ChangeList el)
    {
        metaChanges = el;
    }

    public Observable<ChangeCollection> getAdChanges()
    {
        return Observable.create((Subscriber<? super ChangeCollection> emitter) -> {
            loadAdChanges(emitter);
        });
    }

    public void setAdChanges(ChangeCollection cs)
    {
        adChanges = cs;
    }

    public Observable<ChangeList> getMetaChanges()
    {
        return Observable.create((Subscriber<? super ChangeList> emitter) -> {
            loadMetaChanges(emitter);
        });
    }
}
