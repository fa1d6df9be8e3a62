package app.news.store;

import app.news.model.ArticleDiffCollection;
import app.news.model.TopicDiffCollection;
import rx.Observable;

/**
 * Article diffs and topic diffs; implemented by app.auth.session.DiffSourceImpl.
 */
public interface DiffSource {
    /**
     * Neither method takes a parameter, so any range is chosen by the implementation.
     */
    Observable<ArticleDiffCollection> getArticleDiffs();

    Observable<TopicDiffCollection> getTopicDiffs();
}
