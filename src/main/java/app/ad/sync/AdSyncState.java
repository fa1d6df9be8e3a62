package app.ad.sync;

import app.news.model.ChangeCollection;
import app.news.model.ChangeList;

import rx.Observable;

/**
 * Keeps track of advertisement changes
 */
public interface AdSyncState
{
    boolean hasAdChanges();
    boolean hasMetaChanges();

    void setMetaChanges(ChangeList el);
    Observable<ChangeCollection> getAdChanges();
    void setAdChanges(ChangeCollection cs);
    Observable<ChangeList> getMetaChanges();
}
