package app.ad.sync;

import app.news.model.ArticleDiffCollection;
import app.news.model.TopicDiff;
import app.news.model.TopicDiffCollection;
import app.news.model.ArticleDiff;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * Holds the latest article and topic diffs in memory; null means nothing has been set.
 */
public class MemoryAdSyncState
    implements DiffState
{
    private ArticleDiffCollection articleDiffs;
    private TopicDiffCollection topicDiffs;

    MemoryAdSyncState() {}

    private void loadArticleDiffs(Subscriber<? super ArticleDiffCollection> emitter)
    {
        // Getting changes when none are set stores an empty collection, so hasArticleDiffs is true
        // afterwards.
        if (!hasArticleDiffs())
        {
            // No changes, create a blank ArticleDiffCollection
            articleDiffs = new ArticleDiffCollection();
            articleDiffs.setData(new ArrayList<ArticleDiff>());
        }

        emitter.onNext(articleDiffs);
        emitter.onCompleted();
    }

    private void loadTopicDiffs(Subscriber<? super TopicDiffCollection> emitter)
    {
        // Same for topic diffs: after a get, hasTopicDiffs is true.
        if (!hasTopicDiffs())
        {
            // No changes, create a blank TopicDiffCollection
            topicDiffs = new TopicDiffCollection();
            topicDiffs.setData(new ArrayList<TopicDiff>());
        }

        emitter.onNext(topicDiffs);
        emitter.onCompleted();
    }

    public boolean hasArticleDiffs()
    {
        return (articleDiffs != null);
    }

    public boolean hasTopicDiffs()
    {
        return (topicDiffs != null);
    }

    public void setTopicDiffs(TopicDiffCollection diffs)
    {
        topicDiffs = diffs;
    }

    public Observable<ArticleDiffCollection> getArticleDiffs()
    {
        return Observable.create((Subscriber<? super ArticleDiffCollection> emitter) -> {
            loadArticleDiffs(emitter);
        });
    }

    public void setArticleDiffs(ArticleDiffCollection diffs)
    {
        articleDiffs = diffs;
    }

    public Observable<TopicDiffCollection> getTopicDiffs()
    {
        return Observable.create((Subscriber<? super TopicDiffCollection> emitter) -> {
            loadTopicDiffs(emitter);
        });
    }
}
