package app.ad.sync;

import app.news.model.ArticleDiffCollection;
import app.news.model.TopicDiffCollection;

import rx.Observable;

/**
 * Keeps track of advertisement changes
 */
public interface AdSyncState
{
    boolean hasAdChanges();
    boolean hasMetaChanges();

    void setMetaChanges(TopicDiffCollection el);
    Observable<ArticleDiffCollection> getAdChanges();
    void setAdChanges(ArticleDiffCollection cs);
    Observable<TopicDiffCollection> getMetaChanges();
}
