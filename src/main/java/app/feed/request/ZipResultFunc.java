/*
 * The combiner for FeedPreloader's zip ignores its five inputs and returns null, so only the fact
 * that every source has emitted matters.
 */
package app.feed.request;

import app.news.model.ArticleDiffCollection;
import app.news.model.CompositionDataEntity;
import app.news.model.TopicDiffCollection;

import rx.functions.Func5;

public final class ZipResultFunc
    implements Func5<Void, CompositionDataEntity, ArticleDiffCollection, TopicDiffCollection, Long, Void> {
  /**
   * The class holds no state, so this one shared instance serves every zip.
   */
  public static final ZipResultFunc INSTANCE = new ZipResultFunc();

  private ZipResultFunc() {}

  /**
   * The argument order must match the source order passed to Observable.zip in FeedPreloader.
   */
  @Override
  public final Void call(Void adBatch, CompositionDataEntity compositionData, ArticleDiffCollection articleDiffs,
      TopicDiffCollection topicDiffs, Long tick) {
    // Null is the only value a Void result can take.
    return null;
  }
}
