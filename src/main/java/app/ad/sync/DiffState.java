/*
 * Declares a holder where each diff collection is stored by a plain setter, checked for presence
 * with a boolean, and read back as an Observable.
 */
package app.ad.sync;

import app.news.model.ArticleDiffCollection;
import app.news.model.TopicDiffCollection;

import rx.Observable;

/**
 * Keeps track of article and topic diffs
 */
public interface DiffState
{
    boolean hasArticleDiffs();
    boolean hasTopicDiffs();

    void setTopicDiffs(TopicDiffCollection diffs);
    Observable<ArticleDiffCollection> getArticleDiffs();
    void setArticleDiffs(ArticleDiffCollection diffs);
    Observable<TopicDiffCollection> getTopicDiffs();
}
